/*
 * Mutable holder for one Location, shared between a caller and the listeners that update it; null
 * until set.
 */
package com.renrenia.javasrcs;

import android.location.Location;

public class FinalLocation 
{
	Location location;

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}
}
