/*
 * Static entry points for creating ads. initBanner builds a banner, marks it Inited and starts
 * loading at once, but does not return it. initInterstitial first initialises the utilities with
 * the application context, then returns an Inited ad for the caller to request and show.
 */
package com.miravel.ads.sdk.core;

import android.app.Activity;

import com.miravel.ads.sdk.utils.Utils;

public class Mvad{
	
	public static void initBanner(Activity activity, String placementID, IMvAdEventListener listener, int adWidth, int adHeight) {
		MvBannerAd bannerAd = new MvBannerAd(activity, placementID, adWidth, adHeight);
		bannerAd.setEventListener(listener);
		bannerAd.state = AdState.Inited;
		bannerAd.loadBanner(adWidth, adHeight);
	}
	public static MvInterstitialAd initInterstitial(Activity activity, String placementID, IMvAdEventListener listener) {
		Utils.init(activity.getApplicationContext());
		MvInterstitialAd interstitialAd = new MvInterstitialAd(activity, placementID);
		interstitialAd.setEventListener(listener);
		interstitialAd.state = AdState.Inited;
		return interstitialAd;
	}	
}
