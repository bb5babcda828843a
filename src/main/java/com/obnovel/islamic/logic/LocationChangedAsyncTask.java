/*
 * Computes the qibla bearing for one Location off the UI thread and delivers it as a Message.
 * doInBackground passes the latitude and longitude to QiblaDirectionCalculator, and onPostExecute
 * puts the degrees in a Bundle under "deviceLocation", sets what to 3 and sends the Message to the
 * handler given at construction.
 */
package com.obnovel.islamic.logic;

import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Searches qibla direction for the given location in the background and posts it to the handler.
 */
class LocationChangedAsyncTask extends AsyncTask<Location, Void, Double> {
    
    private final Handler mHandler;
    
    public LocationChangedAsyncTask(Handler handler) {
        mHandler = handler;
    }

    @Override
    protected Double doInBackground(Location... params) {
        // Only params[0] is read, so any further locations passed to execute are ignored.
        assert params[0] != null;
        double result = QiblaDirectionCalculator.getQiblaDirectionFromNorth(params[0].getLatitude(), 
                                                                            params[0].getLongitude());
        return result;
    }
    
    @Override
    protected void onPostExecute(Double calculatedQiblaDirectionFromNorth) {
        Message msg = mHandler.obtainMessage();
        msg.what = 3;
        Bundle bundle = new Bundle();
        bundle.putDouble("deviceLocation", calculatedQiblaDirectionFromNorth);
        msg.setData(bundle);
        mHandler.sendMessage(msg);
    }
}
