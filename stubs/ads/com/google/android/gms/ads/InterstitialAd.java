/*
 * Stand-in for the Google Mobile Ads SDK's interstitial: it reports loaded once a request has been
 * loaded for an ad unit, and showing it shows nothing. No network is used.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = adUnitId != null && request != null;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
	}
}
