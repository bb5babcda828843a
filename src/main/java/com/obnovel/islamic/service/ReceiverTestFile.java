package com.obnovel.islamic.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverTestFile extends BroadcastReceiver {
 
	// This method is called when the BroadcastReceiver is receiving an Intent
	// broadcast.
    @Override
	public void onReceive(Context context, Intent intent) {
		// Every broadcast delivers a new onStartCommand, even when the service is already running.
		Intent service1 = new Intent(context, ServiceTestFile.class);
		context.startService(service1);
 
	}
}
