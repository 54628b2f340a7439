/*
 * Checks that Parser gives null for a reply whose status isn't OK and for a request that can't
 * connect.
 */
package com.renrenia.javasrcs;

import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import geocode.GeocodeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParserTest {

	@Test
	public void failedLookupsGiveNull() throws Exception {
		HttpServer geocoder = GeocodeServer.start(0);
		String base = "http://localhost:" + geocoder.getAddress().getPort() + "/maps/api/geocode/json";
		try {
			// north,east isn't numeric, so the server answers INVALID_REQUEST.
			assertNull(new Parser().getRemoteLocationLatLng(base + "?latlng=north,east"));
		} finally {
			geocoder.stop(0);
		}
		// The server is stopped, so opening the URL throws.
		assertNull(new Parser().getRemoteLocationLatLng(base + "?latlng=48.86,2.29"));
	}
}
