/*
 * Forwards page load progress, from 0 to 100, from the landing page's web view to its progress
 * bar.
 */
package com.miravel.ads.sdk.core;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class LandingChromeClient extends WebChromeClient {
	final LandingPage landingPage;
	
	LandingChromeClient(LandingPage lp) {
		this.landingPage = lp;
	}
	
	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		this.landingPage.progressBar.setProgress(newProgress);
	}
}
