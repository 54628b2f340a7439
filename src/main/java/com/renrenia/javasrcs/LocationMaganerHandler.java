/*
 * Shows the alerts that the splash and the location lookup raise when the location or the network
 * can't be had; each offers to open the system's settings screen for it.
 */
package com.renrenia.javasrcs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public class LocationMaganerHandler {

	Activity activity;

	public LocationMaganerHandler(Activity activity)
	{
		this.activity = activity;
	}

	public void buildAlertMessageNoGps(String provider)
	{
		showAlert("Your location can't be found. Do you want to turn on location?", Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	}

	public void buildAlertMessageNoInternet(String provider)
	{
		showAlert("No network connection. Do you want to turn on the network?", Settings.ACTION_WIRELESS_SETTINGS);
	}

	private void showAlert(String message, final String settingsAction)
	{
		new AlertDialog.Builder(activity)
		.setMessage(message)
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				activity.startActivity(new Intent(settingsAction));
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		})
		.show();
	}
}
