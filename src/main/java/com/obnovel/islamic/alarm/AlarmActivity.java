/*
 * Edits one stored silent alarm, picked by the "alarmid" intent extra: its time of day, repeat
 * days, interval and active flag. onCreate sets up the toolbar, status bar tint and ads, then
 * wires the widgets. When the id is nonzero it loads the stored row, or enters a placeholder row
 * for that id. As the user edits, the time picker and interval spinner keep the time, timeSec and
 * intervalSec fields current. Saving, from the menu or from the leave-warning dialog, writes days,
 * time, interval and status to AlarmTable by AlarmID. When the alarm is active, saving also starts
 * ServiceTestFile and closes the screen.
 */
package com.obnovel.islamic.alarm;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.obnovel.islamic.AlarmPage;
import com.obnovel.islamic.R;
import com.obnovel.islamic.bean.AlarmBean;
import com.obnovel.islamic.database.AlarmTable;
import com.obnovel.islamic.service.ServiceTestFile;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

/**
 This Activity is for Setting all the details for Users to generate Alarm
 **/
public class AlarmActivity extends ActionBarActivity
{
    /**
     * Row key for every AlarmTable read and update; it is 0 when the extra is absent, and then no
     * row is loaded or entered here.
     */
    int AlarmID;
    Button saveButton, backButton;
    CheckBox monCheck, tueCheck, wedCheck, thuCheck, friCheck, satCheck, sunCheck, activeCheck;
    TextView intervalView;
    TimePicker timePicker;
    Spinner intervalSpinner;
    List<String> daysSelection, intervalSelection;
    /**
     * Repeat gap in seconds, set from the spinner position (position 1 gives 15*60 = 900) or from
     * the stored row.
     */
    int intervalSec;
    /**
     * time is the "HH:mm" string built by setTime; days is the comma-joined list of ticked day
     * names written on save.
     */
    String time,days;
    AlarmTable alarmTable;
    Toolbar toolbar;
    ArrayList<AlarmBean> alarmList;
    AlarmBean beanObj;
    /**
     * Seconds since midnight, always set together with time in setTime.
     */
    long timeSec;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alarmset);
        alarmList = new ArrayList<AlarmBean>();
        daysSelection = new ArrayList<>();
        intervalSelection = new ArrayList<String>();
        alarmTable = new AlarmTable(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Pushes the toolbar content down by the status bar height; getStatusBarHeight returns 0
        // when the system has no such dimension.
        toolbar.setPadding(0, getStatusBarHeight(), 0, 0);

        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        // An ARGB colour with alpha 0x20, a mostly transparent black, used for both tinted bars.
        tintManager.setTintColor(Color.parseColor("#20000000"));


        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  
        getSupportActionBar().setTitle("Silent Settings ");
	      
	      mInterstitialAd = new InterstitialAd(this);
	      
	      mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_test_int));
	      
	      // Starts loading the banner and the interstitial. The listener below reloads after each
	      // interstitial is closed, so another one can be ready.
	      requestNewInterstitial();
	      
	        mInterstitialAd.setAdListener(new AdListener() {
	            
				@Override
	            public void onAdClosed() {
	            	
	            	requestNewInterstitial();
	            	
	            }
	        });
      
        toolbar.setTitleTextColor(Color.WHITE);
        Initialization();
        // 24-hour mode matches the "HH:mm" strings that setTime builds and getAlarmDetails splits.
        timePicker.setIs24HourView(true);
        // Loading comes after Initialization because getAlarmDetails writes into the widgets that
        // Initialization looks up.
        AlarmID = getIntent().getIntExtra("alarmid", 0);
        if (AlarmID != 0)
        {
            getAlarmDetails(AlarmID);
        }

    }
    
    
    private void requestNewInterstitial() {
    	
        // Builds one ad request and loads it into both the banner and the interstitial. loadAd
        // completes asynchronously, so the show check below fires only if an interstitial had
        // already finished loading.
        AdView mAdView = (AdView) findViewById(R.id.adViewAlarm);
        
        AdRequest adRequest = new AdRequest.Builder().build(); 
        mAdView.loadAd(adRequest);
        
   
        mInterstitialAd.loadAd(adRequest);
        
    	
    	if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**get the height of statusbar**/
    public int getStatusBarHeight() {
        // Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0
        // when that dimension is absent, so the result stays 0 and no padding is added.
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
       
    	// Shows the interstitial only if one has finished loading; otherwise nothing happens.
    	if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        
    	// Same check as onPause, so a loaded ad also appears when the screen comes back.
    	if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
	  
    @Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
        super.onCreateOptionsMenu(menu);
        // This menu holds the save item that onOptionsItemSelected looks for.
        getMenuInflater().inflate(R.menu.menu_alarm, menu);
        return true;
    }






    /**get Values from Database**/
    public void getAlarmDetails(int alarmID)
    {
        // Fills the widgets from the alarm with this id. When no row exists, it enters a
        // placeholder row with "Not Set" values, so the later Update calls keyed by AlarmID have a
        // row to change.
        alarmList.clear();
        alarmTable.open();
        if (alarmTable.RecordCount(alarmID) > 0)
        {
            alarmList = (ArrayList<AlarmBean>) alarmTable.getAllAlarmByID(alarmID);
            // Only the first returned row is used.
            intervalView.setText("" + alarmList.get(0).getAlarmInterval() + " secs");
            intervalSec = alarmList.get(0).getAlarmInterval();
            // Maps seconds back to a spinner label: 900 / 60 gives "15 min", index 1. A value with
            // no matching label gives indexOf -1.
            intervalSpinner.setSelection(intervalSelection.indexOf(intervalSec / 60 + " min"));
            if (alarmList.get(0).getAlarmStat() == 1)
            {
                    activeCheck.setChecked(true);
            }
            else
            {
                activeCheck.setChecked(false);
            }
            // The stored time is split at ':' into hour and minute, so "07:05" gives 7 and 5. Any
            // exception in this block, including one from setDayinCheck, is printed and the
            // remaining steps of the block are skipped.
            try
            {
                String[] hh = alarmList.get(0).getAlarmTime().split(":");
                setDayinCheck(alarmList.get(0).getAlarmDays());
                timePicker.setCurrentHour(Integer.valueOf(hh[0]));
                timePicker.setCurrentMinute(Integer.valueOf(hh[1]));
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            alarmTable.EnterAlarm("Temp", "Not Set", 0, 0L, "Not Set", 0, alarmID,0);
            intervalView.setText("Not Set");

        }
        // Until the picker changes, the alarm takes the time it shows; this also reopens the table.
        setTime(timePicker.getCurrentHour(), timePicker.getCurrentMinute());


    }

    /**
     * Initialize Widgets and Objects
     **/
    public void Initialization()
    {
        intervalView = (TextView) findViewById(R.id.alarmGap);
        timePicker = (TimePicker) findViewById(R.id.timePicker);
        sunCheck = (CheckBox) findViewById(R.id.checkBox_Sun);
        monCheck = (CheckBox) findViewById(R.id.checkBox_Mon);
        tueCheck = (CheckBox) findViewById(R.id.checkBox_Tue);
        wedCheck = (CheckBox) findViewById(R.id.checkBox_Wed);
        thuCheck = (CheckBox) findViewById(R.id.checkBox_Thu);
        friCheck = (CheckBox) findViewById(R.id.checkBox_Fri);
        satCheck = (CheckBox) findViewById(R.id.checkBox_Sat);
        saveButton = (Button) findViewById(R.id.buttonSave);
        activeCheck = (CheckBox) findViewById(R.id.checkBoxActive);
        intervalSpinner = (Spinner) findViewById(R.id.spinnerTime);
        // Listeners are attached before the spinner gets its adapter, so the initial selection
        // (position 0, or a stored alarm's interval) also sets intervalSec.
        Listeners();
        // The label order must match the position cases in the spinner listener and the "N min"
        // text that getAlarmDetails searches for.
        intervalSelection.clear();
        intervalSelection.add("10 min");
        intervalSelection.add("15 min");
        intervalSelection.add("20 min");
        intervalSelection.add("25 min");
        intervalSelection.add("30 min");
        intervalSelection.add("60 min");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item, intervalSelection);
        intervalSpinner.setAdapter(arrayAdapter);
        // The save button stays hidden, so saving goes through the menu item or the leave-warning
        // dialog.
        saveButton.setVisibility(View.GONE);
    }

    /**
     * Set the Listeners to the Widgets
     **/
    public void Listeners()
    {
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener()
        {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute)
            {
                // Every picker change rebuilds time and timeSec, so a save always uses what the
                // picker shows.
                setTime(hourOfDay, minute);
            }
        });


        saveButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SaveOnClick();
            }
        });

        intervalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Positions follow the label order from Initialization: position 4 gives 30*60 =
                // 1800. A position outside 0 to 5 keeps the previous intervalSec.
                if (position == 0)
                {
                    intervalSec = 10 * 60;
                }
                if (position == 1)
                {
                    intervalSec = 15 * 60;
                }
                if (position == 2)
                {
                    intervalSec = 20 * 60;
                }
                if (position == 3)
                {
                    intervalSec = 25 * 60;
                }
                if (position == 4)
                {
                    intervalSec = 30 * 60;
                }
                if (position == 5)
                {
                    intervalSec = 60 * 60;
                }

                // Shows the gap in seconds, for example "1800 secs".
                intervalView.setText(intervalSec + " secs");

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

    }

    /**
     * Set the time (as "HH:mm" and in seconds of the day) on Time Change
     **/
    public void setTime(int hourOfDay, int minute)
    {
        String h,m;
       alarmTable.open();
        // Each part is zero-padded to two digits, so 7 and 5 give "07:05", while 14 and 30 give
        // "14:30".
        if(hourOfDay < 10)
        {
            h = "0"+hourOfDay;
        }
        else
        {
            h = hourOfDay+"";
        }
        if(minute < 10)
        {
              m = "0"+minute;
        }
        else
        {
            m = minute+"";
        }


            time = h+ ":" + m;

            // Seconds since midnight: 7:05 gives 7*3600 + 5*60 = 25500.
            timeSec = hourOfDay*60*60+minute*60;


    }

    /**
     * Function to check weather check box is checked or not on Save button Pressed
     **/
    public void CheckStatusONSave()
    {
        // Collects the ticked days in Sunday-to-Saturday order and joins them with commas; Monday
        // and Friday ticked gives "Monday,Friday".
        daysSelection.clear();
        if (sunCheck.isChecked())
        {
            daysSelection.add("Sunday");
        }

        if (monCheck.isChecked())
        {
            daysSelection.add("Monday");
        }

        if (tueCheck.isChecked())
        {
            daysSelection.add("Tuesday");
        }

        if (wedCheck.isChecked())
        {
            daysSelection.add("Wednesday");
        }

        if (thuCheck.isChecked())
        {
            daysSelection.add("Thursday");
        }

        if (friCheck.isChecked())
        {
            daysSelection.add("Friday");
        }

        if (satCheck.isChecked())
        {
            daysSelection.add("Saturday");
        }

        String tmp = "";
        // When no box is ticked, days and the stored row are left unchanged.
        if (daysSelection.size() > 0)
        {
            for (int u = 0; u < daysSelection.size(); u++)
            {
                if (u == 0)
                {
                    tmp = tmp + daysSelection.get(u);
                }
                else
                {
                    tmp = tmp +","+ daysSelection.get(u);
                }
            }
          days = tmp;
            alarmTable.UpdateDays(days, AlarmID);
        }

    }

    /**set CheckBoxes according to the stored days i.e Whether Checked or not**/
    public void setDayinCheck(String days)
    {

        // Only ticks boxes: a day missing from the string leaves its box as it was. Matching is by
        // substring, so the order and separator of the stored string do not matter.
        if(days.contains("Sunday"))
        {
            sunCheck.setChecked(true);
        }
        if(days.contains("Monday"))
        {
            monCheck.setChecked(true);
        }
        if(days.contains("Tuesday"))
        {
            tueCheck.setChecked(true);
        }
        if(days.contains("Wednesday"))
        {
            wedCheck.setChecked(true);
        }
        if(days.contains("Thursday"))
        {
            thuCheck.setChecked(true);
        }
        if(days.contains("Friday"))
        {
            friCheck.setChecked(true);
        }
        if(days.contains("Saturday"))
        {
            satCheck.setChecked(true);
        }
        // "Not Set" clears all seven boxes, overriding any ticks made above.
        if(days.contains("Not Set"))
        {
            sunCheck.setChecked(false);
            monCheck.setChecked(false);
            tueCheck.setChecked(false);
            wedCheck.setChecked(false);
            thuCheck.setChecked(false);
            friCheck.setChecked(false);
            satCheck.setChecked(false);
        }

    }

    /**Function to perform when save button is Press
     * Store the Days, Time, Interval and Status of the Alarm in Database
     * and Start the Background Service
     **/
    public void SaveOnClick()
    {
        try
        {
            // Days are written first, then time, interval and status, all keyed by AlarmID.
            CheckStatusONSave();
            alarmTable.UpdateTime(time, timeSec, AlarmID);
            // Any interval under 599 seconds, including the 0 left when nothing set it, becomes
            // 900 (15 min). The smallest spinner value, 600, passes unchanged.
            if (intervalSec < 599)
                intervalSec = 15 * 60;
            alarmTable.UpdateInterval(intervalSec, AlarmID);
            Log.i("Minutes", timeSec + ":" + time);
            Log.i("interval", "" + intervalSec);


            // Only an active alarm starts ServiceTestFile, shows the confirmation and closes the
            // screen. An inactive one is stored with status 0 and the screen stays open.
            if (activeCheck.isChecked())
            {
                Intent ser = new Intent(this, ServiceTestFile.class);
                startService(ser);
                alarmTable.UpdateStatus(1, AlarmID);
                Toast.makeText(this, "Alarm saved successfully !", Toast.LENGTH_SHORT).show();
                finish();
            }
            else
            {
                alarmTable.UpdateStatus(0, AlarmID);
            }


        } catch (Exception f)
        {
            // Any exception during the save is printed and reported with a toast; the screen stays
            // open.
            f.printStackTrace();
            Toast.makeText(this, "Check all Fields !", Toast.LENGTH_SHORT).show();
        }
    }

    public void CustomAlertCheckOut()
    {
        AlertDialog.Builder adb = new AlertDialog.Builder(AlarmActivity.this);
        // Not cancelable, so Back or a touch outside cannot dismiss it; the user must pick Save or
        // Cancel.
        adb.setCancelable(false);
        adb.setMessage("Alarm not saved. Do you want to Save ?");
        adb.setTitle("Warning");

            adb.setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // Runs the same save as the button, then opens AlarmPage. When the alarm is
                    // active, SaveOnClick has already called finish on this screen.
                    SaveOnClick();
                    startActivity(new Intent(AlarmActivity.this, AlarmPage.class));

                }
            });

        adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Cancel closes the screen without writing the current edits.
                finish();
                dialog.cancel();
            }
        });

        AlertDialog ad = adb.create();
        ad.show();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The save item repeats SaveOnClick's steps inline, except that its error toast also shows
        // the exception text.
        super.onOptionsItemSelected(item);
        if(item.getItemId() == R.id.saveMenu)
        {
            try
            {

                CheckStatusONSave();
                alarmTable.UpdateTime(time, timeSec, AlarmID);
                if (intervalSec < 599)
                    intervalSec = 15 * 60;
                alarmTable.UpdateInterval(intervalSec, AlarmID);
                Log.i("Minutes", timeSec + ":" + time);
                Log.i("interval", "" + intervalSec);


                if (activeCheck.isChecked())
                {
                    Intent ser = new Intent(this, ServiceTestFile.class);
                    startService(ser);
                    alarmTable.UpdateStatus(1, AlarmID);
                    Toast.makeText(this, "Alarm saved successfully !", Toast.LENGTH_SHORT).show();
                    finish();
                }
                else
                {
                    alarmTable.UpdateStatus(0, AlarmID);
                }


            } catch (Exception f)
            {
                f.printStackTrace();
                Toast.makeText(this, "Check all Fields !"+f, Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            // Every other item (that is, Home/Up) asks through the warning dialog.
            CustomAlertCheckOut();
        }
        // Returns true for every item, marking it as handled here.
        return true;
    }
    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the warning dialog.
        CustomAlertCheckOut();
    }


}
