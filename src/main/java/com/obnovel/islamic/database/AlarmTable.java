/*
 * Reads and writes the alarm SQLite table, opened through DBHandler under a name taken from the
 * app's string resources. Inserts, deletes and updates go through the db field, which open() must
 * set first; queries instead fetch a readable handle into db1 on each call. Rows come back as
 * AlarmBean objects built from columns 0 to 8 in schema order. EnterAlarm and Delete close db when
 * done, so a caller that writes again afterwards must call open() again.
 */
package com.obnovel.islamic.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.obnovel.islamic.R;
import com.obnovel.islamic.bean.AlarmBean;

import java.util.ArrayList;
import java.util.List;

public class AlarmTable {
	
	/**
	 * Set from the DBname resource by each constructor call; being static, every instance shares
	 * the last value.
	 */
	private static String DATABASE_NAME;
	private static int DATABASE_VERSION = 1;
	private static String TABLE_ALARM = "alarm";	
	/**
	 * db holds the writable handle from open(); db1 is reassigned by each query method to a
	 * readable handle.
	 */
	public SQLiteDatabase db, db1;

	private Context context ;

	private DBHandler dbHandler ;

	/**
	 * Column order fixes the cursor indexes used by every query: AID 0, AlarmName 1, AlarmTime 2,
	 * AlarmMin 3, AlarmMilli 4, AlarmDays 5, AlarmStatus 6, AlarmID 7, AlarmInterval 8. AlarmID
	 * has no unique constraint, so several rows can share one.
	 */
	public static final String CREATE_ALARM_TABLE = "create table if not exists " + TABLE_ALARM
					+"(AID INTEGER PRIMARY KEY AUTOINCREMENT, AlarmName TEXT, AlarmTime TEXT, AlarmMin INT,AlarmMilli LONG, AlarmDays TEXT, AlarmStatus INT, AlarmID INT, AlarmInterval INT)";

	public AlarmTable(Context context_) {
		DATABASE_NAME = context_.getResources().getString(R.string.DBname);
		context = context_;

		dbHandler = new DBHandler(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Must run before any update, delete or insert, since those use db directly; returning this
	 * lets the call chain onto the constructor.
	 */
	public AlarmTable open() throws SQLException {
		db = dbHandler.getWritableDatabase();

		return this; 
	} 
 
	public void close() {
		db.close();
	}
	
	public SQLiteDatabase getDatabaseInstance() {
		return db;
	
	}
		
	/**
	 * Removes every row but keeps the table, then closes db.
	 */
	public void Delete() {
		String countQuery = "DELETE FROM " + TABLE_ALARM ;
		db.execSQL(countQuery);

		Log.i("DELETE", "success") ;

		db.close();
	}
	
	/**
	 * AID is left out so SQLite assigns it automatically; db is closed after this single insert.
	 */
	public void EnterAlarm(String aname, String atime, int amin, long amilli, String adays, int astat, int aid, int ainterval){
		ContentValues newValues = new ContentValues();

		newValues.put("AlarmName", aname);
		newValues.put("AlarmTime", atime);
		newValues.put("AlarmMin", amin);
		newValues.put("AlarmMilli", amilli);
		newValues.put("AlarmDays", adays);
		newValues.put("AlarmStatus", astat);
		newValues.put("AlarmID", aid);
		newValues.put("AlarmInterval", ainterval);

		db.insert(TABLE_ALARM, null, newValues);
		db.close();

	}

	public List<AlarmBean> getAllAlarm() {
        List<AlarmBean> listofalarm = new ArrayList<AlarmBean>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_ALARM ;

        db1 = dbHandler.getReadableDatabase();
        Cursor cursor = db1.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
            	// Index 0, AID, becomes the bean's string id and index 7 becomes its alarmID.
            	AlarmBean ac = new AlarmBean(cursor.getString(0),cursor.getString(1),cursor.getString(2), cursor.getInt(3), cursor.getLong(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8)) ;

                listofalarm.add(ac);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db1.close();
        return listofalarm;
    }

	/**
	 * Counts rows with this AlarmID by fetching them all and reading the cursor size; 0 means
	 * none, and values above 1 are possible.
	 */
	public int RecordCount(int aid){
		String countQuery = "SELECT  * FROM " + TABLE_ALARM + " WHERE  AlarmID = "+aid ;
		db1 = dbHandler.getReadableDatabase();
		Cursor cursor = db1.rawQuery(countQuery, null);
		int cnt = cursor.getCount();
		cursor.close();
		return cnt;
	}

	public List<AlarmBean> getAllAlarmByID(int aid) {
		List<AlarmBean> listofalarm = new ArrayList<AlarmBean>();
		// The quoted number still matches the INT column because SQLite applies the column's
		// numeric affinity, so '5' equals a stored 5.
		String selectQuery = "SELECT  * FROM " + TABLE_ALARM + " WHERE AlarmID = '"+aid+"' ";

		db1 = dbHandler.getReadableDatabase();
		Cursor cursor = db1.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				AlarmBean ac = new AlarmBean(cursor.getString(0),cursor.getString(1),cursor.getString(2), cursor.getInt(3), cursor.getLong(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8)) ;

				listofalarm.add(ac);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db1.close();
		return listofalarm;
	}

	/**
	 * The time goes in as a bound argument while milli and aid are written into the SQL text;
	 * every row with that AlarmID is changed.
	 */
	public void UpdateTime(String time, long milli, int aid) {
		String upQuery = "UPDATE " + TABLE_ALARM + " SET AlarmTime = ? , AlarmMilli = '"+milli+"' WHERE AlarmID = '"+aid+"'";
		db.execSQL(upQuery, new Object[]{time});

		Log.i("update", "success") ;
	}

	public void UpdateStatus(int stat, int aid) {
		String upQuery = "UPDATE " + TABLE_ALARM + " SET AlarmStatus = '"+stat+"' WHERE AlarmID = '"+aid+"'";
		db.execSQL(upQuery);

		Log.i("update", "success") ;
	}

	public void UpdateDays(String days, int aid) {
		String upQuery = "UPDATE " + TABLE_ALARM + " SET AlarmDays = ? WHERE AlarmID = '"+aid+"'";
		db.execSQL(upQuery, new Object[]{days});

		Log.i("update", "success") ;
	}

	/**
	 * Looks for an active alarm (AlarmStatus 1) whose AlarmMilli equals the given value exactly;
	 * limit 1 makes the result a list of zero or one bean.
	 */
	public List<AlarmBean> getAlarmMilli(int current_mili) {
		List<AlarmBean> listofalarm = new ArrayList<AlarmBean>();
		String selectQuery = "SELECT  * FROM " + TABLE_ALARM +  " WHERE AlarmMilli = '"+current_mili+"' and AlarmStatus = 1 ORDER BY AlarmMilli ASC limit 1";

		db1 = dbHandler.getReadableDatabase();
		Cursor cursor = db1.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if(cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					AlarmBean ac = new AlarmBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getLong(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8));

					listofalarm.add(ac);
				} while (cursor.moveToNext());
			}
		}

		cursor.close();
		return listofalarm;
	}

	/**
	 * Returns Not Set when no row has that AlarmID.
	 */
	public String getAlarmTime(int aid) {
		String time = "" ;
		String selectQuery = "SELECT  * FROM " + TABLE_ALARM + " WHERE AlarmID = '"+aid+"' ";

		db1 = dbHandler.getReadableDatabase();
		Cursor cursor = db1.rawQuery(selectQuery, null);

		// the last matching row's time wins
		if(cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					// This bean is discarded; only column 2 feeds the result.
					new AlarmBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getLong(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7));

					time = cursor.getString(2);
				} while (cursor.moveToNext());
			}
		} else {
			time = "Not Set";
		}

		cursor.close();
		return time;
	}

	/**
	 * cday is wrapped in % wildcards so it matches anywhere inside AlarmDays; for cday ab the
	 * pattern is %ab%, which matches a stored xaby.
	 */
	public List<AlarmBean> getAlarmMilliDay(int current_mili, String cday) {
		String s = "%"+cday+"%" ;
		List<AlarmBean> listofalarm = new ArrayList<AlarmBean>();
		String selectQuery = "SELECT  * FROM " + TABLE_ALARM +  " WHERE (AlarmMilli = '"+current_mili+"' and AlarmDays LIKE ?) and AlarmStatus = 1 ORDER BY AlarmMilli ASC limit 1";

		db1 = dbHandler.getReadableDatabase();
		Cursor cursor = db1.rawQuery(selectQuery, new String[]{s});

		// looping through all rows and adding to list
		if(cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					AlarmBean ac = new AlarmBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getLong(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8));

					listofalarm.add(ac);
				} while (cursor.moveToNext());
			}
		}

		cursor.close();
		return listofalarm;
	}

	/**
	 * Uses the same wildcard match as getAlarmMilliDay but with no time or status filter, so
	 * inactive alarms are included and every match is returned.
	 */
	public List<AlarmBean> getAlarmDay(String cday) {
		String s = "%"+cday+"%" ;
		List<AlarmBean> listofalarm = new ArrayList<AlarmBean>();
		String selectQuery = "SELECT  * FROM " + TABLE_ALARM +  " WHERE AlarmDays LIKE ? ";

		Log.i("Query","" +selectQuery);

		db1 = dbHandler.getReadableDatabase();
		Cursor cursor = db1.rawQuery(selectQuery, new String[]{s});

		// looping through all rows and adding to list
		if(cursor.getCount() > 0) {
			if (cursor.moveToFirst()) {
				do {
					AlarmBean ac = new AlarmBean(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getLong(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8));
					listofalarm.add(ac);
				} while (cursor.moveToNext());
			}
		}

		cursor.close();
		return listofalarm;
	}

	/**
	 * Like the other updates, this needs db from open() and changes every row sharing that
	 * AlarmID.
	 */
	public void UpdateInterval(int inter,int aid) {
		String upQuery = "UPDATE " + TABLE_ALARM + " SET AlarmInterval = '"+inter+"' WHERE AlarmID = '"+aid+"'";
		db.execSQL(upQuery);

		Log.i("update", "success") ;
	}
}
