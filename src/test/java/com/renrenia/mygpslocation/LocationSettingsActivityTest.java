/*
 * Drives the splash under Robolectric: after its countdown, with location and network present, it
 * must start the address screen with the fix's coordinates in KEY_LAT and KEY_LNG. The tests check
 * which provider's fix is passed on, that losing mobile network info doesn't stop the start, the
 * retries before a missing fix raises an alert, and which settings screen each alert opens.
 */
package com.renrenia.mygpslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingsActivityTest {

	/** Clicks the latest alert's positive button and gives the action of the screen it starts. */
	private String settingsOpenedBy(LocationSettingsActivity splash) {
		// Throws NullPointerException if no alert has been shown.
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The dialog posts its button click to the main looper, so idling runs the listener before
		// the started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(splash).getNextStartedActivity().getAction();
	}

	private static LocationManager locationManager() {
		return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
	}

	@Test
	public void fixAndNetworkOpenAddressScreenWithPositionAndLeavingReleasesListeners() {
		AppHarness.setGpsFix(AppHarness.fix(51.5, -0.12, 10));
		ActivityController<LocationSettingsActivity> splash = Robolectric.buildActivity(LocationSettingsActivity.class).setup();
		// Four seconds of looper time let the countdown end and the next screen start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Intent next = shadowOf(splash.get()).getNextStartedActivity();
		assertEquals(LocalMapsActivity.class.getName(), next.getComponent().getClassName());
		// Delta 0: the extras must carry the fix's exact values.
		assertEquals(51.5, next.getDoubleExtra(LocationSettingsActivity.KEY_LAT, 0), 0);
		assertEquals(-0.12, next.getDoubleExtra(LocationSettingsActivity.KEY_LNG, 0), 0);
		splash.pause().stop().destroy();
		// Zero means the splash removed every listener it registered.
		assertEquals(0, shadowOf(locationManager()).getLocationUpdateListeners().size());
	}

	@Test
	public void bothProvidersOnGiveTheMoreAccurateOrTheOnlyFix() {
		AppHarness.setGpsFix(AppHarness.fix(51.5, -0.12, 5));
		shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		// GPS at 5 m beats the network's 50 m, so 51.5 is expected.
		shadowOf(locationManager()).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, AppHarness.fix(48.86, 2.29, 50));
		Intent next = shadowOf(AppHarness.launchSplash()).getNextStartedActivity();
		assertEquals(51.5, next.getDoubleExtra(LocationSettingsActivity.KEY_LAT, 0), 0);

		// With no GPS fix the network's is the only one, so 48.86.
		shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
		next = shadowOf(AppHarness.launchSplash()).getNextStartedActivity();
		assertEquals(48.86, next.getDoubleExtra(LocationSettingsActivity.KEY_LAT, 0), 0);
	}

	@Test
	public void wifiWithoutMobileRadioCountsAsNetwork() {
		AppHarness.setGpsFix(AppHarness.fix(51.5, -0.12, 10));
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		Intent next = shadowOf(AppHarness.launchSplash()).getNextStartedActivity();
		assertEquals(LocalMapsActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void bothProvidersOffShowNoGpsAlert() {
		AppHarness.setGpsFix(null);
		// setGpsFix already turned the network provider off, so no provider is left.
		shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settingsOpenedBy(AppHarness.launchSplash()));
	}

	@Test
	public void noFixRetriesUntilOneArrivesOrAlertsAfterFiveTries() throws Exception {
		java.lang.reflect.Field tries = LocationSettingsActivity.class.getDeclaredField("tryCount");
		tries.setAccessible(true);
		// tryCount is static, so it survives from one launch to the next and must be reset before
		// each.
		tries.setInt(null, 0);
		AppHarness.setGpsFix(null);
		LocationSettingsActivity splash = AppHarness.launchSplash();
		// No fix and no alert yet: the splash is still retrying.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// A delivered location ends the retries; five more seconds let the next screen start.
		shadowOf(locationManager()).simulateLocation(AppHarness.fix(51.5, -0.12, 10));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(51.5, shadowOf(splash).getNextStartedActivity().getDoubleExtra(LocationSettingsActivity.KEY_LAT, 0), 0);

		tries.setInt(null, 0);
		AppHarness.setGpsFix(null);
		splash = AppHarness.launchSplash();
		// With no fix ever arriving, the tries run out; the toast must match exactly, trailing
		// space included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("Location is not present ", ShadowToast.getTextOfLatestToast());
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settingsOpenedBy(splash));
	}

	@Test
	public void noNetworkAfterCountdownShowsNoInternetAlert() {
		AppHarness.setGpsFix(AppHarness.fix(51.5, -0.12, 10));
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		LocationSettingsActivity splash = AppHarness.launchSplash();
		assertEquals("Location is not present ", ShadowToast.getTextOfLatestToast());
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settingsOpenedBy(splash));
	}
}
