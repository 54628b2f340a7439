/*
 * Splash screen that obtains a first location fix. Once a fix exists and a network is available
 * after a short countdown, it opens LocalMapsActivity. The fix is kept in the static
 * currentlocation, which LocalMapsActivity reads directly, so this activity must set it before
 * starting that one. Failures end in alerts built by LocationMaganerHandler.
 */
package com.renrenia.mygpslocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.renrenia.javasrcs.ExtractLocation;
import com.renrenia.javasrcs.FinalLocation;
import com.renrenia.javasrcs.InternetConnection;
import com.renrenia.javasrcs.LocationMaganerHandler;

public class LocationSettingsActivity extends Activity 
{

	public static final int REQUEST_CODE= 100;
	public static final String KEY_LAT = "lat";
	public static final String KEY_LNG = "lng";

	static public FinalLocation currentlocation;
	public static ExtractLocation exLocation;
	/**
	 * Static, so it is not reset between launches in one process; once it reaches 3, later
	 * countdowns go straight to the network check.
	 */
	private static int counter = 0;
	/**
	 * Counts tries that found no fix, one a second; the alert appears on the try made after it has
	 * reached 5.
	 */
	private static int tryCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.splash_layout);
		extractLocation();
	}
	public void extractLocation() 
	{
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			/** Set after the first try; later tries check the fix that its listeners deliver. */
			boolean retrying = false;

			@Override
			public void run() {
				if(isFinishing())
					return;
				if(!retrying)
				{
					exLocation = new ExtractLocation(LocationSettingsActivity.this);
					currentlocation = exLocation.getCurrentLocation();
				}
				if(currentlocation.getLocation()!=null){				
					startCounterRunnable();						
				}
				else 
				{
					if(tryCount == 5)
					{
						Toast.makeText(getBaseContext(), "Location is not present ", Toast.LENGTH_SHORT).show();
						new LocationMaganerHandler(LocationSettingsActivity.this).buildAlertMessageNoGps("gps");
					}					
					else 
					{
						tryCount+=1;
						retrying = true;
						handler.postDelayed(this, 1000);
					}
				}
			}
		}, 10);		
	}
	private void startCounterRunnable()
	{
		final Handler handler = new Handler();
		Runnable counterRunnable = new Runnable() 
		{
			@Override
			public void run() 
			{
				if(isFinishing())
					return;
				// Starting from counter 0, this waits through about three one-second ticks before
				// checking the network.
				if(counter == 3)
				{
					handler.removeCallbacks(this);
					if(InternetConnection.checkNetworkConnection(getBaseContext()))
					{
						jumpToNext();
					} 
					else if(!InternetConnection.checkNetworkConnection(getBaseContext()))
					{
						Toast.makeText(getBaseContext(), "Location is not present ", Toast.LENGTH_LONG).show();
						new LocationMaganerHandler(LocationSettingsActivity.this).buildAlertMessageNoInternet("internet");
					}
				}
				else
				{
					counter +=1;
					handler.postDelayed(this, 1000);
				}
			}
		};
		handler.postDelayed(counterRunnable, 0);
	}
	private void jumpToNext()
	{
		Intent intent = new Intent(this, LocalMapsActivity.class);
		intent.putExtra(KEY_LAT, currentlocation.getLocation().getLatitude());
		intent.putExtra(KEY_LNG, currentlocation.getLocation().getLongitude());
		startActivity(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Finishing on pause removes the splash from the back stack, so going back from the maps
		// screen does not return here.
		this.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(exLocation != null)
			exLocation.removeUpdates();
	}
}
