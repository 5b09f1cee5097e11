/*
 * Hosts an HTML ad in a full-size WebView with JavaScript on. showAD stores the ad data, listener,
 * view and track id. It registers a MraidBridgeImpl under the script name mvBridge, then loads the
 * ad's html against the server base URL. The static handler is shared by every container.
 */
package com.miravel.ads.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.miravel.ads.sdk.res.StaticConfig;
import com.miravel.ads.sdk.vo.CommonAdVO;

/**
 * HTML/MRAID广告容器：在WebView中加载广告HTML，创意经MraidBridgeImpl调用本地功能
 */
class MraidContainer extends RelativeLayout {
	/**
	 * 关闭广告视图，MraidBridgeImpl.close()发来要关闭的MvAdView
	 */
	static Handler handler = new AdDestroyHandler();

	Context context;
	IMvAdEventListener listener;
	CommonAdVO adData;
	MvAdView adView;
	String adTrackId;
	WebView webView;
	AdDownloader downloader;
	private final AdFormat format;

	MraidContainer(Context context, String width, String height, AdFormat format) {
		super(context);
		this.context = context;
		this.format = format;
		webView = new WebView(context);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebViewChromeClient(this));
		addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	void showAD(CommonAdVO adData, IMvAdEventListener listener, MvAdView adView, String adTrackId) {
		this.adData = adData;
		this.listener = listener;
		this.adView = adView;
		this.adTrackId = adTrackId;
		// The bridge is added before the page loads, so the page's script can already reach
		// mvBridge when it first runs.
		webView.addJavascriptInterface(new MraidBridgeImpl(this, StaticConfig.SERVER, adTrackId, format),
				"mvBridge");
		webView.loadDataWithBaseURL(StaticConfig.SERVER, adData.html, "text/html", "utf-8", null);
	}
}
