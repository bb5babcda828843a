/*
 * Shows six alarm slots as cards, one per slot, and lets the user open each slot for editing. Each
 * card launches AlarmActivity with an "alarmid" of 1 to 6, and the same number picks which
 * AlarmTable time fills the matching text view. Views are bound in Initialization, listeners are
 * attached once in onCreate, and onResume rebinds the views and reloads all six times. The toolbar
 * is pushed down by the status bar height under a tinted system bar, and any menu item returns to
 * MainActivity.
 */
package com.obnovel.islamic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.obnovel.islamic.alarm.AlarmActivity;
import com.obnovel.islamic.database.AlarmTable;
import com.google.android.gms.ads.AdView;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class AlarmPage extends ActionBarActivity {
    AdView mAdView;
    CardView cardview1, cardview2, cardview3, cardview4, cardview5, cardview6;
    TextView textView1, textView2, textView3, textView4, textView5, textView6;
    Toolbar toolbar;
    AlarmTable alarmTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alram_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Top padding equal to the status bar height keeps the toolbar title below the tinted
        // status bar; if the platform dimen is missing, getStatusBarHeight gives 0 and no padding
        // is added.
        toolbar.setPadding(0, this.getStatusBarHeight(), 0, 0);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        // ARGB value: alpha 0x20 over black, a faint dark tint for both system bars.
        tintManager.setTintColor(Color.parseColor("#20000000"));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Prayer Time Phone Silencer");
        toolbar.setTitleTextColor(Color.WHITE);

        // Only constructed here; the table is opened and closed inside setTime around each batch
        // of reads.
        alarmTable = new AlarmTable(this);
        // Must run before the listeners below, since the card fields stay null until findViewById
        // assigns them.
        Initialization();
        cardview1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AlarmPage.this, AlarmActivity.class);
                // The id 1 to 6 matches the slot whose time setTime puts into textView1 to
                // textView6. FLAG_ACTIVITY_NO_HISTORY keeps AlarmActivity off the back stack once
                // the user leaves it, so the user comes back here and onResume shows the updated
                // time.
                intent.putExtra("alarmid", 1).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
            }
        });
        cardview2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AlarmPage.this, AlarmActivity.class);
                intent.putExtra("alarmid", 2).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
            }
        });
        cardview3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AlarmPage.this, AlarmActivity.class);
                intent.putExtra("alarmid", 3).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
            }
        });
        cardview4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AlarmPage.this, AlarmActivity.class);
                intent.putExtra("alarmid", 4).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
            }
        });
        cardview5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AlarmPage.this, AlarmActivity.class);
                intent.putExtra("alarmid", 5).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
            }
        });
        cardview6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AlarmPage.this, AlarmActivity.class);
                intent.putExtra("alarmid", 6).setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
            }
        });
    }

    /**
     * Looks up the platform's "status_bar_height" dimen by name. getIdentifier returns 0 when it
     * is not found, so the result stays 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Binds all twelve view fields. It is called from onCreate and again from each onResume, so
     * setTime always writes to views from the current layout.
     */
    public void Initialization() {
        cardview1 = (CardView) findViewById(R.id.cardView_1);
        cardview2 = (CardView) findViewById(R.id.cardView_2);
        cardview3 = (CardView) findViewById(R.id.cardView_3);
        cardview4 = (CardView) findViewById(R.id.cardView_4);
        cardview5 = (CardView) findViewById(R.id.cardView_5);
        cardview6 = (CardView) findViewById(R.id.cardView_6);

        textView1 = (TextView) findViewById(R.id.fajarMsg);
        textView2 = (TextView) findViewById(R.id.zuharMsg);
        textView3 = (TextView) findViewById(R.id.asarMsg);
        textView4 = (TextView) findViewById(R.id.MarghibMsg);
        textView5 = (TextView) findViewById(R.id.ishaMsg);
        textView6 = (TextView) findViewById(R.id.otherMsg);
    }

    /**
     * Expects Initialization to have run, because it writes to the text view fields. Slot n goes
     * to textView n, and the "" + prefix turns whatever getAlarmTime returns into text.
     */
    public void setTime() {
        alarmTable.open();
        textView1.setText("" + alarmTable.getAlarmTime(1));
        textView2.setText("" + alarmTable.getAlarmTime(2));
        textView3.setText("" + alarmTable.getAlarmTime(3));
        textView4.setText("" + alarmTable.getAlarmTime(4));
        textView5.setText("" + alarmTable.getAlarmTime(5));
        textView6.setText("" + alarmTable.getAlarmTime(6));
        alarmTable.close();

    }

    /**
     * Reloading here, not only in onCreate, shows times changed in AlarmActivity when the user
     * returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Initialization();
        setTime();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        startActivity(new Intent(this, MainActivity.class));
        return true;
    }
}
