package com.obnovel.islamic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks the user to rate the app on its store page.
 */
public class AppRater {

	public static void showRateDialog(final Context mContext) {
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("Rate Us");
		builder.setMessage("If you enjoy this app, please take a moment to rate it. Thanks for your support!");
		builder.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The store page is chosen by this app's package name. On a device with no app for
				// market: links, startActivity throws ActivityNotFoundException.
				mContext.startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + mContext.getPackageName())));
			}
		});
		// The other answer only closes the dialog.
		builder.setNegativeButton("No, thanks", null);
		builder.show();
	}
}
