/*
 * Plays the device and the launcher for the tests and the start command: the geocoding stand-in on
 * localhost, a GPS fix, share-target apps, and the launch from the splash to the address screen.
 */
package com.renrenia.mygpslocation;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import geocode.GeocodeServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

class AppHarness {

	static HttpServer startGeocoder() throws Exception {
		HttpServer server = GeocodeServer.start(0);
		System.setProperty("geocode.url", "http://localhost:" + server.getAddress().getPort());
		return server;
	}

	/** GPS on with this fix (none when null), the network provider off. */
	static void setGpsFix(Location fix) {
		ShadowLocationManager device = shadowOf((LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE));
		device.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		device.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		device.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
	}

	static Location fix(double lat, double lng, float accuracy) {
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(lat);
		fix.setLongitude(lng);
		fix.setAccuracy(accuracy);
		fix.setTime(System.currentTimeMillis());
		return fix;
	}

	/** Installs apps whose activities take ACTION_SEND of this data type, one a label. */
	static void installShareTargets(String type, String... labels) throws Exception {
		ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		for (String label : labels) {
			ComponentName component = new ComponentName("share." + label.toLowerCase(), "share.SendActivity");
			device.addActivityIfNotPresent(component).nonLocalizedLabel = label;
			IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
			filter.addCategory(Intent.CATEGORY_DEFAULT);
			filter.addDataType(type);
			device.addIntentFilterForActivity(component, filter);
		}
	}

	/** Launches the splash and lets its countdown run. */
	static LocationSettingsActivity launchSplash() {
		LocationSettingsActivity splash = Robolectric.setupActivity(LocationSettingsActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		return splash;
	}

	/** Launches the splash and opens the screen that it asks for. */
	static LocalMapsActivity openAddressScreen() {
		Intent next = shadowOf(launchSplash()).getNextStartedActivity();
		LocalMapsActivity screen = Robolectric.buildActivity(LocalMapsActivity.class, next).setup().get();
		waitFor(() -> text(screen, R.id.txt_City1).length() > 0);
		return screen;
	}

	static String text(LocalMapsActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Runs the main looper until the condition holds, for five seconds at most. */
	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 5000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
