/*
 * Finds the device position by checking which of the GPS and network providers exist and are
 * enabled, registering update listeners on those, and seeding a shared FinalLocation holder with
 * the last known fix. The holder is returned at once, and its value may be null. Any registered
 * listener overwrites it later when it receives a fix, so callers see whatever arrived most
 * recently. When both providers are enabled, getBestLocation chooses between their two last known
 * fixes. removeUpdates unregisters the listeners that this instance registered.
 */
package com.renrenia.javasrcs;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ExtractLocation {

	/**
	 * Serves as the Context for system services and as the owner for alert and toast UI.
	 */
	Activity activity;
	List<LocationListener> listeners = new ArrayList<LocationListener>();

	public ExtractLocation(Activity activity)
	{
		this.activity = activity;	
		
	}
	public FinalLocation getCurrentLocation()
	{
		LocationManager locationManger = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		List<String> listProvider = locationManger.getAllProviders();

		boolean gpsEnable = false,networkEnable = false;


		// A provider missing from getAllProviders leaves its flag false, so it is handled the same
		// as a disabled one.
		for(int i=0;i<listProvider.size();i++)
		{
			if(listProvider.get(i).equals(LocationManager.GPS_PROVIDER))
			{
				gpsEnable = locationManger.isProviderEnabled(LocationManager.GPS_PROVIDER);
			}
			else if(listProvider.get(i).equals(LocationManager.NETWORK_PROVIDER))
			{
				networkEnable = locationManger.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			}
		}

		Log.i("gpsEnable", ""+gpsEnable);
		Log.i("networkEnable", ""+networkEnable);

		FinalLocation finalLocation = new FinalLocation();

		if(gpsEnable && networkEnable)
		{
				// Both listeners write into the same finalLocation, so whichever provider reports
				// last wins; updates are requested with zero minimum time and distance.
				locationManger.requestLocationUpdates(LocationManager.NETWORK_PROVIDER , 0, 0, new LocationChangeListner(finalLocation));
				locationManger.requestLocationUpdates(LocationManager.GPS_PROVIDER , 0, 0 , new LocationChangeListner(finalLocation));
				finalLocation.setLocation(getBestLocation(locationManger.getLastKnownLocation(LocationManager.GPS_PROVIDER), locationManger.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)));
			}
		else if(gpsEnable && !networkEnable){
			locationManger.requestLocationUpdates(LocationManager.GPS_PROVIDER , 0, 0 ,new LocationChangeListner(finalLocation));
			finalLocation.setLocation(locationManger.getLastKnownLocation(LocationManager.GPS_PROVIDER));
		}
		else if(!gpsEnable && networkEnable){
			locationManger.requestLocationUpdates(LocationManager.NETWORK_PROVIDER , 0, 0 , new LocationChangeListner(finalLocation));
			finalLocation.setLocation(locationManger.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
		}
		else if(!gpsEnable && !networkEnable){
			// With neither provider enabled, no listener is registered and the returned holder
			// stays null.
			new LocationMaganerHandler(activity).buildAlertMessageNoGps("");
		}
		else{
			Toast.makeText(activity, "No Provider Present", Toast.LENGTH_SHORT).show();
		}
		return finalLocation;
	}

	public void removeUpdates()
	{
		LocationManager locationManger = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
		for(LocationListener listener : listeners)
		{
			locationManger.removeUpdates(listener);
		}
		listeners.clear();
	}

	private Location getBestLocation(Location gps,Location network)
	{
		try 
		{
			// The smaller accuracy radius is the better fix. If either fix is null, getAccuracy
			// throws, and the catch returns the other one.
			if(gps.getAccuracy() < network.getAccuracy())
			{
				gps = gps;
			}
			else 
				gps = network;
		} catch (Exception e) 
		{
			if(gps == null)
				gps = network;
		}
		return gps;

	}

	private class LocationChangeListner implements LocationListener
	{
		FinalLocation finalLocationObject;
		public LocationChangeListner(FinalLocation cLocation)
		{
			finalLocationObject = cLocation;
			listeners.add(this);
		}
		@Override
		public void onLocationChanged(Location location) 
		{
			finalLocationObject.setLocation(location);
			Log.i("onLocationChange", ""+location.getProvider());
		}

		@Override
		public void onProviderDisabled(String provider) {	}

		@Override
		public void onProviderEnabled(String provider) {	}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {	}
	}
}
