/*
 * Reports whether any network looks usable by checking the active network, Wi-Fi and mobile for a
 * connected-or-connecting state.
 */
package com.renrenia.javasrcs;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class InternetConnection {

	public static boolean checkNetworkConnection(Context context) {
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;
		boolean haveConnectedActive = false;

		ConnectivityManager cm = 
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		try {
			NetworkInfo activeInternet = cm.getActiveNetworkInfo();
			// No active network returns false at once; a missing Wi-Fi or mobile network leaves
			// its flag false.
			if(activeInternet==null)
			{
				return false;
			}
			haveConnectedActive = activeInternet.isConnectedOrConnecting();

			NetworkInfo WifiInternet = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if(WifiInternet!=null)
			{
				haveConnectedWifi = WifiInternet.isConnectedOrConnecting();
			}

			NetworkInfo MobileInternet = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			if(MobileInternet!=null)
			{
				haveConnectedMobile = MobileInternet.isConnectedOrConnecting();
			}
		} catch (NullPointerException nullPointException) 
		{
			// A NullPointerException, such as from a null ConnectivityManager, is logged, and the
			// flags gathered so far decide the result.
			Log.i("Network Problem", ""+nullPointException.getMessage());
		}
		return haveConnectedWifi || haveConnectedMobile || haveConnectedActive;
	}
}
