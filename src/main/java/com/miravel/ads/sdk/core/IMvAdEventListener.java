/*
 * Callbacks an app implements to follow an ad view through loading, showing, clicks, the landing
 * page, closing and destruction.
 */
package com.miravel.ads.sdk.core;

/**
 * 广告请求、渲染、展示事件监听
 */
public interface IMvAdEventListener {
	void onAdviewClicked();

	void onAdviewClosed();

	void onAdviewDestroyed();

	void onAdviewDismissedLandpage();

	void onAdviewGotAdFail();

	void onAdviewGotAdSucceed();

	void onAdviewGotAdSucceed(MvBannerAd view);

	void onAdviewIntoLandpage();

	void onAdviewShowFail();

	void onAdviewShowSucceed();
}
