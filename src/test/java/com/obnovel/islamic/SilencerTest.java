/*
 * Exercises the silencer from its cards to its service. A click on an AlarmPage card starts
 * AlarmActivity with an "alarmid" extra; saving there writes a row to AlarmTable, starts
 * ServiceTestFile and, once the page resumes, shows the time on that card. Other tests upgrade
 * DBHandler's schema and drive ServiceTestFile directly: with an active alarm at the current
 * second it switches the ringer to vibrate, restores it after the alarm's interval, and schedules
 * ReceiverTestFile, which starts the service again.
 */
package com.obnovel.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.obnovel.islamic.alarm.AlarmActivity;
import com.obnovel.islamic.bean.AlarmBean;
import com.obnovel.islamic.database.AlarmTable;
import com.obnovel.islamic.database.DBHandler;
import com.obnovel.islamic.service.ReceiverTestFile;
import com.obnovel.islamic.service.ServiceTestFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SilencerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens AlarmActivity as the given card of AlarmPage does. */
    private static AlarmActivity openCard(AlarmPage page, int card, int alarmId) {
        page.findViewById(card).performClick();
        Intent edit = shadowOf(page).getNextStartedActivity();
        // A missing extra reads as 0, so each card must send its own id.
        assertEquals(alarmId, edit.getIntExtra("alarmid", 0));
        // The activity is built from the card's intent so it sees the same extras as in the app.
        return Robolectric.buildActivity(AlarmActivity.class, edit).setup().get();
    }

    private static String cardText(AlarmPage page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void savingAnAlarmStoresItStartsTheServiceAndShowsItsTime() {
        ActivityController<AlarmPage> pageController = Robolectric.buildActivity(AlarmPage.class).setup();
        AlarmActivity alarm = openCard(pageController.get(), R.id.cardView_2, 2);

        TimePicker picker = (TimePicker) alarm.findViewById(R.id.timePicker);
        // The picker reports only changes, so it first leaves hour 5 if the clock shows it.
        picker.setHour(picker.getHour() == 5 ? 6 : 5);
        picker.setHour(5);
        // 05:30 is stored as 5 × 3600 + 30 × 60 = 19800 seconds of the day, checked below.
        picker.setMinute(30);
        alarm.findViewById(R.id.checkBox_Mon).performClick();
        alarm.findViewById(R.id.checkBox_Fri).performClick();
        ((Spinner) alarm.findViewById(R.id.spinnerTime)).setSelection(2);
        // The main looper is idled so work posted by the selection runs before the save.
        shadowOf(Looper.getMainLooper()).idle();
        // Checking this box is what stores status 1 below.
        alarm.findViewById(R.id.checkBoxActive).performClick();
        alarm.onOptionsItemSelected(new RoboMenuItem(R.id.saveMenu));
        // No alert dialog means the save went through without a warning.
        assertNull(ShadowAlertDialog.getLatestDialog());

        AlarmTable table = new AlarmTable(app);
        AlarmBean saved = table.getAllAlarmByID(2).get(0);
        assertEquals("05:30", saved.getAlarmTime());
        assertEquals(19800, saved.getAlarmMilli());
        // Checked days are stored as their names joined by commas, Monday before Friday.
        assertEquals("Monday,Friday", saved.getAlarmDays());
        // Spinner position 2 is stored as 1200 seconds, the 20 minutes named below.
        assertEquals(1200, saved.getAlarmInterval());
        assertEquals(1, saved.getAlarmStat());
        assertEquals(ServiceTestFile.class.getName(),
                shadowOf(alarm).getNextStartedService().getComponent().getClassName());

        // Pausing and resuming makes AlarmPage read the table again; only card 2 gains a time, and
        // every other card still reads Not Set.
        AlarmPage page = pageController.pause().resume().get();
        assertEquals("05:30", cardText(page, R.id.zuharMsg));
        for (int other : new int[]{R.id.fajarMsg, R.id.asarMsg, R.id.MarghibMsg, R.id.ishaMsg, R.id.otherMsg}) {
            assertEquals("Not Set", cardText(page, other));
        }

        // Saved again untouched, the alarm keeps its 20 minutes.
        alarm = openCard(page, R.id.cardView_2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the reopened activity shows the stored interval at position 2 again.
        assertEquals(2, ((Spinner) alarm.findViewById(R.id.spinnerTime)).getSelectedItemPosition());
        alarm.onOptionsItemSelected(new RoboMenuItem(R.id.saveMenu));
        assertEquals(1200, table.getAllAlarmByID(2).get(0).getAlarmInterval());
    }

    @Test
    public void savingANewAlarmUntouchedStoresTheTimeThePickerShows() {
        ActivityController<AlarmPage> pageController = Robolectric.buildActivity(AlarmPage.class).setup();
        AlarmActivity alarm = openCard(pageController.get(), R.id.cardView_3, 3);
        TimePicker picker = (TimePicker) alarm.findViewById(R.id.timePicker);
        // Locale.US with %02d pads the way the stored string does: hour 7, minute 5 becomes 07:05.
        String shown = String.format(Locale.US, "%02d:%02d", picker.getHour(), picker.getMinute());

        alarm.findViewById(R.id.checkBoxActive).performClick();
        alarm.onOptionsItemSelected(new RoboMenuItem(R.id.saveMenu));

        AlarmBean saved = new AlarmTable(app).getAllAlarmByID(3).get(0);
        assertEquals(shown, saved.getAlarmTime());
        // Stored as seconds of the day: 07:05 gives 7 × 3600 + 5 × 60 = 25500.
        assertEquals(picker.getHour() * 3600 + picker.getMinute() * 60, saved.getAlarmMilli());
        assertEquals(shown, cardText(pageController.pause().resume().get(), R.id.asarMsg));
    }

    @Test
    public void upgradingTheDatabaseKeepsTheAlarmTable() {
        String name = app.getString(R.string.DBname);
        // Opening with version 1 creates the schema; reopening the same file with version 2 runs
        // the upgrade path.
        new DBHandler(app, name, null, 1).getWritableDatabase().close();
        SQLiteDatabase upgraded = new DBHandler(app, name, null, 2).getWritableDatabase();
        // rawQuery throws if table alarm is absent, so closing the cursor without error is the
        // check.
        upgraded.rawQuery("SELECT * FROM alarm", null).close();
    }

    /**
     * Starts ServiceTestFile with the ringer normal and an active alarm of 60 seconds at the
     * current second of the day, on the day that lies the given number of days from today.
     */
    private AudioManager startServiceWithAlarmNow(int daysFromToday) throws InterruptedException {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        // Only created here; the start command follows once the alarm row exists.
        ServiceController<ServiceTestFile> service = Robolectric.buildService(ServiceTestFile.class).create();
        // Keep clear of the next second, which the service reads again.
        while (System.currentTimeMillis() % 1000 > 500) {
            Thread.sleep(50);
        }
        Calendar now = Calendar.getInstance();
        // Seconds since midnight: 14:02:09 gives 14 × 3600 + 2 × 60 + 9 = 50529.
        int second = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
        // Each day adds INTERVAL_DAY milliseconds, and US English gives names such as Monday, the
        // form the saved alarms store.
        String day = new SimpleDateFormat("EEEE", Locale.US)
                .format(new Date(System.currentTimeMillis() + daysFromToday * AlarmManager.INTERVAL_DAY));
        AlarmTable table = new AlarmTable(app);
        table.open();
        table.EnterAlarm("Temp", "now", 0, second, day, 1, 1, 60);
        service.startCommand(0, 1);
        return audio;
    }

    @Test
    public void serviceVibratesAtTheAlarmsSecondAndRestoresAfterItsInterval() throws Exception {
        // Taken before the service starts, as the lower bound for the scheduled trigger.
        long started = System.currentTimeMillis();
        AudioManager audio = startServiceWithAlarmNow(0);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        // At 59 seconds the 60-second interval is still running; one more second ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());

        // The service schedules the receiver, and the receiver starts the service again.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = alarms.getNextScheduledAlarm();
        // The next run is scheduled at least a second after the test began.
        assertTrue(next.triggerAtTime >= started + 1000);
        assertEquals(ReceiverTestFile.class.getName(),
                shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        // Firing the pending intent broadcasts to the receiver; idling delivers it, and the
        // receiver starts the service.
        next.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ServiceTestFile.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void serviceLeavesTheRingerOnAnotherDay() throws Exception {
        // The alarm names tomorrow's day, so the ringer stays normal.
        assertEquals(AudioManager.RINGER_MODE_NORMAL, startServiceWithAlarmNow(1).getRingerMode());
    }
}
