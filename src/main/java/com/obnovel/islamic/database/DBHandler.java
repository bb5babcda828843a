/*
 * Lets SQLiteOpenHelper manage the alarm database, creating the alarm table from AlarmTable's
 * schema string on first open and rebuilding it on a version upgrade.
 */
package com.obnovel.islamic.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obnovel.islamic.R;

public class DBHandler extends SQLiteOpenHelper{

	private static int DATABASE_VERSION = 1;
	private static String DATABASE_NAME;

	Context context;
	private static String TABLE_ALARM = "alarm";
	
	public DBHandler(Context context, String name, SQLiteDatabase.CursorFactory factory,
	  int version) {
	 // SQLiteOpenHelper defers opening the file until a readable or writable database is first
	 // requested.
	 super(context, name, factory, version);
	 this.context = context;
	 DATABASE_NAME = context.getResources().getString(R.string.DBname);
	}
	@Override
	public void onCreate(SQLiteDatabase db) { 
		db.execSQL(AlarmTable.CREATE_ALARM_TABLE);
	}
	@Override
	public void onUpgrade(SQLiteDatabase db, int old, int newversion) {
		// The table is dropped and created again empty.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_ALARM);
		// Reusing onCreate gives the rebuilt table the same columns as a fresh install.
		onCreate(db);
	}
}
