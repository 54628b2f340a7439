/*
 * Builds the reverse-geocoding request for a position. The service's base address comes from the
 * geocode.url system property, the public API by default.
 */
package com.renrenia.javasrcs;

public class UrlHandler {

	public static String buildUrlForGeoCodeAddress(double lat, double lng)
	{
		return System.getProperty("geocode.url", "https://maps.googleapis.com")
				+ "/maps/api/geocode/json?latlng=" + lat + "," + lng + "&sensor=true";
	}
}
