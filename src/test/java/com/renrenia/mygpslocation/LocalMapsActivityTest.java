/*
 * Drives the address screen under Robolectric after the splash passes it a GPS fix near Paris,
 * with geocoding served on localhost. The tests check the fields shown, the share list and the
 * text it sends, that refresh looks up only a more accurate fix, that refreshing keeps one
 * location listener and destroying the screen releases it, and the banner and back key.
 */
package com.renrenia.mygpslocation;

import static com.renrenia.mygpslocation.AppHarness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class LocalMapsActivityTest {

	private HttpServer geocoder;
	private LocalMapsActivity screen;

	@Before
	public void openNearParis() throws Exception {
		geocoder = AppHarness.startGeocoder();
		AppHarness.installShareTargets("*/*", "Mail", "Messages");
		AppHarness.installShareTargets("image/*", "Gallery");
		// Accuracy 10 m, so the refresh test's 5 m fix counts as better and its later 8 m fix as
		// worse.
		AppHarness.setGpsFix(AppHarness.fix(48.86, 2.29, 10));
		screen = AppHarness.openAddressScreen();
	}

	@After
	public void stopGeocoder() {
		geocoder.stop(0);
	}

	@Test
	public void showsAddressOfNearestPlace() {
		assertEquals("5, Avenue Anatole France, Gros-Caillou", text(screen, R.id.txt_Address1));
		assertEquals("Paris", text(screen, R.id.txt_City1));
		assertEquals("Île-de-France", text(screen, R.id.txt_State1));
		assertEquals("France", text(screen, R.id.txt_Country1));
		assertEquals("75007", text(screen, R.id.txt_PinCode1));
		// The coordinates shown are the matched place's, from the reply's geometry, not the fix's
		// 48.86, 2.29.
		assertEquals("48.8584", text(screen, R.id.txt_Lat1));
		assertEquals("2.2945", text(screen, R.id.txt_Long1));
	}

	@Test
	public void sharesAddressTextWithPickedApp() {
		ListView list = (ListView) screen.findViewById(R.id.gridView1);
		assertEquals(2, list.getAdapter().getCount());
		TextView label = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.txtActivityName);
		assertEquals("Messages", label.getText().toString());

		// Position 1 picks Messages; the clicked view may be null here.
		list.performItemClick(null, 1, 1);
		Intent sent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		assertEquals("share.messages", sent.getComponent().getPackageName());
		// Heading, address, the four labelled parts, then a maps link built from the geocoded
		// position.
		assertEquals("Address\n5, Avenue Anatole France, Gros-Caillou\nCity: Paris\nState: Île-de-France\n"
				+ "Country: France\nPinCode: 75007\nhttp://www.google.com/maps?q=48.8584,2.2945",
				sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void refreshLooksUpMoreAccurateFixOnly() {
		AppHarness.setGpsFix(AppHarness.fix(51.5, -0.12, 5));
		screen.onOptionsItemSelected(shadowOf(screen).getOptionsMenu().findItem(R.id.refresh_button));
		// The reply arrives later, so the looper runs until London shows.
		AppHarness.waitFor(() -> text(screen, R.id.txt_City1).equals("London"));
		assertEquals("SW1A 2AA", text(screen, R.id.txt_PinCode1));

		AppHarness.setGpsFix(AppHarness.fix(40.7, -74.0, 8));
		screen.onOptionsItemSelected(shadowOf(screen).getOptionsMenu().findItem(R.id.refresh_button));
		// 8 m is worse than the London fix's 5 m, so the city must stay London.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("London", text(screen, R.id.txt_City1));
	}

	@Test
	public void refreshKeepsOneLocationListenerAndReleasesItOnDestroy() {
		ShadowLocationManager device = shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE));
		// The location manager is shared, so this count already includes the first screen's
		// listeners.
		int before = device.getLocationUpdateListeners().size();
		// A second screen started without the splash's extras.
		ActivityController<LocalMapsActivity> second = Robolectric.buildActivity(LocalMapsActivity.class).setup();
		for (int i = 0; i < 2; i++) {
			second.get().onOptionsItemSelected(shadowOf(second.get()).getOptionsMenu().findItem(R.id.refresh_button));
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Two refreshes must add just one listener.
		assertEquals(before + 1, device.getLocationUpdateListeners().size());
		second.pause().stop().destroy();
		// Destroying the second screen brings the count back to what it was.
		assertEquals(before, device.getLocationUpdateListeners().size());
	}

	@Test
	public void showsBannerAndLeavesOnBack() {
		// Only checks that the layout inflates the banner view.
		assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}
}
