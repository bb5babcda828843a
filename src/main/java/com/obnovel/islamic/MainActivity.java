/*
 * Builds the start screen: a toolbar titled with the app name, buttons that start ListActivity and
 * AlarmPage, and a menu for rating and settings. It also registers a QiblaLocationListener for GPS
 * fixes; the listener's task posts the angle back through the handler, which writes it into
 * qiblaView. qiblaView is looked up before updates are requested, and updates are removed in
 * onDestroy so no later fix reaches this activity.
 */
package com.obnovel.islamic;

import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.obnovel.islamic.activities.UserPreferenceActivity;
import com.obnovel.islamic.logic.QiblaLocationListener;

/**
 * The launcher: opens the knowledge list and the silencer, and shows the qibla direction for the
 * device's location.
 */
public class MainActivity extends ActionBarActivity {
	Toolbar toolbar;
	TextView qiblaView;
	LocationManager locationManager;
	QiblaLocationListener locationListener;

	// LocationChangedAsyncTask posts message 3 with the qibla angle under "deviceLocation".
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Messages with any other code are ignored.
			if (msg.what == 3) {
				double angle = msg.getData().getDouble("deviceLocation");
				// Rounds to one decimal: 118.96 becomes 1189.6, rounds to 1190, then 119.0;
				// dividing the long by 10.0 rather than 10 keeps the decimal.
				qiblaView.setText("Qibla: " + Math.round(angle * 10) / 10.0 + "\u00b0 from north");
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(getString(R.string.app_name));
		toolbar.setTitleTextColor(Color.WHITE);
		qiblaView = (TextView) findViewById(R.id.qiblaText);

		findViewById(R.id.buttonKnowledge).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, ListActivity.class));
			}
		});
		findViewById(R.id.buttonSilencer).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, AlarmPage.class));
			}
		});

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		locationListener = new QiblaLocationListener(handler);
		// Zero minimum time and distance ask for every GPS fix, and each fix starts a new task
		// through the listener.
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
	}

	@Override
	protected void onDestroy() {
		// Removed before super.onDestroy so the listener stops before the activity is torn down.
		locationManager.removeUpdates(locationListener);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the menu show.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.rateUsMain:
			AppRater.showRateDialog(this);
			return true;
		case R.id.settingsMain:
			startActivity(new Intent(this, UserPreferenceActivity.class));
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
}
