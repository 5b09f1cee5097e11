/*
 * Passes the result of an asynchronous ad data load to its ad view. Valid data is stored, bound
 * and reported as a success for the view's format, while errors and null data are reported as a
 * failure.
 */
package com.miravel.ads.sdk.core;

import com.miravel.ads.sdk.task.AsynDataLoader;
import com.miravel.ads.sdk.vo.CommonAdVO;

final class AdDataListener implements AsynDataLoader.Listener {
	final MvAdView adView;

	AdDataListener(MvAdView adV) {
		this.adView = adV;
	}

	@Override
	public final void onGetDataFailed(String errMsg) {
		this.adView.eventListener.onAdviewGotAdFail();
	}

	@Override
	public final void onGetDataSucceed(CommonAdVO data) {
		if (data != null) {
			// adData is set before preBindView is called, and the state moves to Requested before
			// the listener hears of the success.
			this.adView.adData = data;
			this.adView.preBindView();
			this.adView.state = AdState.Requested;
			// Banners pass the view itself to the callback, and interstitials get the no-argument
			// success callback.
			switch (this.adView.format) {
			case BANNER:
				this.adView.eventListener.onAdviewGotAdSucceed((MvBannerAd) this.adView);
				break;
			case INTERSTITIAL:
				this.adView.eventListener.onAdviewGotAdSucceed();
				break;
			}
		}else{
			this.adView.eventListener.onAdviewGotAdFail();
		}
	}
}
