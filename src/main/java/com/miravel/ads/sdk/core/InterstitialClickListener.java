/*
 * Click handler that closes its interstitial ad.
 */
package com.miravel.ads.sdk.core;

import android.view.View;

final class InterstitialClickListener implements View.OnClickListener {
	final MvInterstitialAd interstitialAd;
	
	InterstitialClickListener(MvInterstitialAd itAd) {
		this.interstitialAd = itAd;
	}
	
	public final void onClick(View arg0) {
		interstitialAd.close();
	}
}
