/*
 * Fetches geocoded address details for a Location on a background thread and delivers them to the
 * launching Activity on the UI thread through OnAddressSet.
 */
package com.renrenia.javasrcs;

import android.app.Activity;
import android.location.Location;
import android.os.AsyncTask;

public class LoadAddressAsyc extends AsyncTask<Location, Void, GeocodeDetails>{

	Activity act;
	OnAddressSet setter;

	public LoadAddressAsyc(Activity act) {
		this.act = act;
		// Throws ClassCastException unless the activity implements OnAddressSet.
		setter = (OnAddressSet)act;
	}

	@Override
	protected GeocodeDetails doInBackground(Location... params) {
		// Only the first Location is used, and passing none throws.
		Location location = params[0];
		return new Parser().getRemoteLocationLatLng(UrlHandler.buildUrlForGeoCodeAddress(location.getLatitude(), location.getLongitude()));
	}

	@Override
	protected void onPostExecute(GeocodeDetails result) {
		setter.onAddressGet(result);
		super.onPostExecute(result);
	}
	public interface OnAddressSet {
		void onAddressGet(GeocodeDetails details);
	}
}
