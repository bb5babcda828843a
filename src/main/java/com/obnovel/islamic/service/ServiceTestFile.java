package com.obnovel.islamic.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;

import com.obnovel.islamic.bean.AlarmBean;
import com.obnovel.islamic.database.AlarmTable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ServiceTestFile extends Service {
	AlarmTable alarmTable;
	ArrayList<AlarmBean> alarmList;
	AudioManager audioManager;
	ArrayList<String> daysList;
	/**
	 * The default is 15000, and getDay replaces it with the first matching alarm's interval. The
	 * delay used is inter * 1000 milliseconds.
	 */
	Long inter = 15000L;
	Handler handler;

	// The function that is called when the service is started.
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Calendar calendar = new GregorianCalendar();
		SimpleDateFormat sdf = null;
		Date date = null;
		String formatedDate = null;
		String[] splitTime;
		int hrSec = 0;
		int minSec = 0;
		int secs = 0;
		int currentSec = 0;

		sdf = new SimpleDateFormat("HH:mm:ss");
		date = new Date();

		formatedDate = sdf.format(date);

		splitTime = formatedDate.split(":");
		hrSec = Integer.valueOf(splitTime[0]) * 60 * 60;
		minSec = Integer.valueOf(splitTime[1]) * 60;
		secs = Integer.valueOf(splitTime[2]);
		// Seconds since midnight. For example, 13:05:09 gives 46800 + 300 + 9 = 47109.
		currentSec = hrSec + minSec + secs;

		// DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 indexes daysList in its onCreate
		// order.
		int alarmSec = getDay(currentSec,
				daysList.get(calendar.get(Calendar.DAY_OF_WEEK) - 1));

		// A result of 0 means no alarm was found. Vibrate mode is set only when the alarm second
		// exactly equals the current second.
		if ((alarmSec + 1) > currentSec) {
			if (alarmSec == 0) {

			} else {
				if ((alarmSec - currentSec) == 0) {
					try {
						handler.postDelayed(new Runnable() {
							public void run() {
								audioManager
										.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
							}

						}, inter * 1000);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Vibrate is applied immediately, and the posted runnable restores normal
					// ringer mode after the delay.
					audioManager
							.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
				}
			}
		}

		Intent myIntent = new Intent(getApplicationContext(),
				ReceiverTestFile.class);
		// FLAG_CANCEL_CURRENT replaces any earlier pending broadcast, so only one alarm stays
		// scheduled.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				getApplicationContext(), 0, myIntent,
				PendingIntent.FLAG_CANCEL_CURRENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		// The next check is a second from now, so the service meets each alarm's second.
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 1000, pendingIntent);

		// START_STICKY asks the system to recreate the service after it is killed.
		return START_STICKY;
	}

	@Override
	public void onCreate() {
		// We have to call super.
		super.onCreate();
		handler = new Handler();
		audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		alarmList = new ArrayList<AlarmBean>();
		daysList = new ArrayList<String>();
		daysList.clear();
		daysList.add("Sunday");
		daysList.add("Monday");
		daysList.add("Tuesday");
		daysList.add("Wednesday");
		daysList.add("Thursday");
		daysList.add("Friday");
		daysList.add("Saturday");
		alarmTable = new AlarmTable(ServiceTestFile.this);
		alarmTable.open();
	}

	@Override
	public void onDestroy() {
		// We have to call super.
		super.onDestroy();
		alarmTable.close();
	}

	// This is a method that is required but we will just return null.
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public int getDay(int currentSec, String day) {
		int alarmSec = 0;
		try {
			// Any exception here is printed and leaves alarmSec at 0, which the caller treats as no
			// alarm.
			alarmList = (ArrayList<AlarmBean>) alarmTable.getAlarmMilliDay(
					currentSec, day);
			if (alarmList.size() > 0) {
				inter = Long.valueOf(alarmList.get(0).getAlarmInterval());
				alarmSec = (int) alarmList.get(0).getAlarmMilli();

			} else {
				alarmSec = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return alarmSec;
	}
}
