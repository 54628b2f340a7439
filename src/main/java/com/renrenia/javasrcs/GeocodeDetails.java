/*
 * Holds one reverse-geocoding result: the formatted address, its parts, and the position that the
 * service gave for it.
 */
package com.renrenia.javasrcs;

public class GeocodeDetails 
{
	String address, localAddress, city, state, country, pinCode;
	double lat, lng;

	public String getAddress() {
		return address;
	}

	public String getLocalAddress() {
		return localAddress;
	}

	public String getCity() {
		return city;
	}

	public String getState() {
		return state;
	}

	public String getCountry() {
		return country;
	}

	public String getPinCode() {
		return pinCode;
	}

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}
}
