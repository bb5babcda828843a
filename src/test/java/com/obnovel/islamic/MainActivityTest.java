/*
 * Starts MainActivity under Robolectric and follows its exits: the two buttons, the settings item,
 * the rate dialog's positive answer, and a simulated GPS fix that must end as qibla text. Started
 * activities are read from the shadow's queue, one per getNextStartedActivity call, so each check
 * takes the intent the preceding click produced.
 */
package com.obnovel.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.obnovel.islamic.activities.UserPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLeadsToTheListTheSilencerAndTheSettings() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        main.findViewById(R.id.buttonKnowledge).performClick();
        assertEquals(ListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.buttonSilencer).performClick();
        assertEquals(AlarmPage.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.onOptionsItemSelected(new RoboMenuItem(R.id.settingsMain));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPreferenceActivity.class.getName(), settings.getComponent().getClassName());
        // The settings intent is also built into an activity, and isFinishing false shows it stays
        // open after setup.
        ActivityController<UserPreferenceActivity> preferences =
                Robolectric.buildActivity(UserPreferenceActivity.class, settings).setup();
        assertFalse(preferences.get().isFinishing());
    }

    @Test
    public void rateUsShowsTheDialogWhoseRateAnswerOpensTheStorePage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        main.onOptionsItemSelected(new RoboMenuItem(R.id.rateUsMain));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog delivers button clicks as main-looper messages, so the looper is idled before
        // the started intent and the dismissal are checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store URI ends with the app's package name.
        assertEquals("market://details?id=com.obnovel.islamic", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aDeviceLocationShowsItsQiblaDirection() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Location london = new Location(LocationManager.GPS_PROVIDER);
        london.setLatitude(51.5074);
        london.setLongitude(-0.1278);

        // AsyncTask work now runs inline on the calling thread, so the task's background step
        // finishes during simulateLocation.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        LocationManager locationManager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).simulateLocation(london);
        // Idling the main looper delivers what the task posts to MainActivity's handler.
        ShadowLooper.idleMainLooper();

        // For this London fix, the handler's one-decimal rounding yields 119.0.
        assertEquals("Qibla: 119.0\u00b0 from north",
                ((TextView) main.findViewById(R.id.qiblaText)).getText().toString());
    }
}
