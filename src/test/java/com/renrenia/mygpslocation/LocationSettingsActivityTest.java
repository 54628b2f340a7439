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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingsActivityTest {

	/** Clicks the latest alert's positive button and gives the action of the screen it starts. */
	private String settingsOpenedBy(LocationSettingsActivity splash) {
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(splash).getNextStartedActivity().getAction();
	}

	@Test
	public void fixAndNetworkOpenAddressScreenWithPosition() {
		AppHarness.setGpsFix(AppHarness.fix(51.5, -0.12, 10));
		Intent next = shadowOf(AppHarness.launchSplash()).getNextStartedActivity();
		assertEquals(LocalMapsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(51.5, next.getDoubleExtra(LocationSettingsActivity.KEY_LAT, 0), 0);
		assertEquals(-0.12, next.getDoubleExtra(LocationSettingsActivity.KEY_LNG, 0), 0);
	}

	@Test
	public void bothProvidersOffShowNoGpsAlert() {
		AppHarness.setGpsFix(null);
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
				.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settingsOpenedBy(AppHarness.launchSplash()));
	}

	@Test
	public void noFixAlertsOnLaunchAfterFiveTries() throws Exception {
		java.lang.reflect.Field tries = LocationSettingsActivity.class.getDeclaredField("MAX_TRY");
		tries.setAccessible(true);
		tries.setInt(null, 0);
		AppHarness.setGpsFix(null);
		for (int i = 0; i < 5; i++) {
			AppHarness.launchSplash();
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
		LocationSettingsActivity splash = AppHarness.launchSplash();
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
