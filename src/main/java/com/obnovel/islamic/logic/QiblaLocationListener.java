package com.obnovel.islamic.logic;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;

/**
 * Runs LocationChangedAsyncTask for each new device location; the task posts the qibla direction
 * to the given handler.
 */
public class QiblaLocationListener implements LocationListener {

    private final Handler mHandler;

    public QiblaLocationListener(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void onLocationChanged(Location location) {
        // An AsyncTask can run only once, so each fix needs a new task. The result goes to the
        // handler, not back here.
        new LocationChangedAsyncTask(mHandler).execute(location);
    }

    /**
     * Provider status changes need no action here.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
