/*
 * Shows the landing page's progress bar when a page starts loading and hides it when loading
 * finishes; LandingChromeClient fills the bar in between.
 */
package com.miravel.ads.sdk.core;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class LandingWebViewClient extends WebViewClient {
	final LandingPage landingPage;
	
	LandingWebViewClient(LandingPage lp) {
		this.landingPage = lp;
	}
	
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		landingPage.progressBar.setVisibility(View.GONE);
	}

	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		landingPage.progressBar.setVisibility(View.VISIBLE);
	}
}
