/*
 * The start command (see README): the app from its launcher activity, on a device whose GPS gives
 * the fix -Dlat, -Dlng, against the geocoding stand-in; prints what the address screen shows.
 * Its name keeps it out of the default test run.
 */
package com.renrenia.mygpslocation;

import static com.renrenia.mygpslocation.AppHarness.text;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		HttpServer geocoder = AppHarness.startGeocoder();
		try {
			AppHarness.installShareTargets("*/*", "Mail", "Messages");
			AppHarness.setGpsFix(AppHarness.fix(Double.parseDouble(System.getProperty("lat")),
					Double.parseDouble(System.getProperty("lng")), 10));
			LocalMapsActivity screen = AppHarness.openAddressScreen();
			String[] names = {"Address", "City", "State", "Country", "PinCode", "Latitude", "Longitude"};
			int[] ids = {R.id.txt_Address1, R.id.txt_City1, R.id.txt_State1, R.id.txt_Country1,
					R.id.txt_PinCode1, R.id.txt_Lat1, R.id.txt_Long1};
			for (int i = 0; i < ids.length; i++) {
				System.out.println(names[i] + ": " + text(screen, ids[i]));
			}
			ListView list = (ListView) screen.findViewById(R.id.gridView1);
			ListAdapter shares = list.getAdapter();
			for (int i = 0; i < shares.getCount(); i++) {
				TextView label = (TextView) shares.getView(i, null, list).findViewById(R.id.txtActivityName);
				System.out.println("Share with: " + label.getText());
			}
		} finally {
			geocoder.stop(0);
		}
	}
}
