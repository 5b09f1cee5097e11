/*
 * Adapts one ad SDK's banner to the host's ad stream. `load` registers the adapter under key 62
 * when the SDK banner class can be loaded. `handle` starts a request sized from the stream's
 * manager and passes this object as the SDK listener. The SDK then answers through the
 * `onAdview...` callbacks: a failure goes to the base `onFailed`, and a delivered banner is added
 * to the stream, counted and followed by the next rotation.
 */
package com.galribex.adapters;

import android.app.Activity;

import com.kuaiyou.util.AdLog;
import com.galribex.AdRegistry;
import com.galribex.AdViewStream;
import com.galribex.util.DebugLog;
import com.galribex.util.model.AdConfig;
import com.miravel.ads.sdk.core.IMvAdEventListener;
import com.miravel.ads.sdk.core.MvBannerAd;
import com.miravel.ads.sdk.core.Mvad;

public class MiraVelAdapter extends AdViewAdapter implements IMvAdEventListener {

	/**
	 * Set only by `onAdviewGotAdSucceed(MvBannerAd)` and dropped again in `clean`.
	 */
	private MvBannerAd bannerAd;
	
	public static void load(AdRegistry adRegistry)
	{
		try
		{
			// `Class.forName` either returns a class or throws, so registration happens exactly
			// when the SDK class is present; a missing class just skips registration.
			if (Class.forName("com.miravel.ads.sdk.core.MvBannerAd") != null)
				adRegistry.addBannerAdapter(Integer.valueOf(62), MiraVelAdapter.class);
		}
		catch (ClassNotFoundException e)
		{
			return;
		}
	}
	
	@Override
	public void clean() {
		super.clean();
		if (bannerAd != null)
			bannerAd = null;
	}

	@Override
	public void handle() {
		DebugLog.log("");
		// When the stream reference yields null, `handle` does nothing and no SDK request is made.
		AdViewStream localAdViewStream = (AdViewStream)streamRef.get();
		if (localAdViewStream != null) {
			Activity localActivity = (Activity) localAdViewStream.activityReference
					.get();
			if (localActivity != null) {
				// 初始化
				int wide = localAdViewStream.adViewManager.width;
				int height = localAdViewStream.adViewManager.height;
				AdLog.log("Mvad.initBanner,activity:" + localActivity + ",key:" + adConfig.key +",wide="+wide+",height="+height);
				// Width and height are passed through unchanged from the manager, and `this` is
				// the listener that receives the result callbacks.
				Mvad.initBanner(localActivity, adConfig.key, this, wide, height);
			}
		}
	}

	@Override
	public void initAdapter(AdViewStream stream, AdConfig adConfig) {
		
	}

	@Override
	public void onAdviewClicked() {
		DebugLog.log("MvAd:onAdviewClicked()");
		AdViewStream localAdViewStream = (AdViewStream)streamRef.get();
		if (localAdViewStream != null) {
			// 获取统计点击事件
			DebugLog.log("onAdviewClicked-reportClick");
			localAdViewStream.reportClick();
		}
	}

	@Override
	public void onAdviewClosed() {
		DebugLog.log("onAdviewClosed()");
	}

	@Override
	public void onAdviewDestroyed() {
		DebugLog.log("onAdviewDestroyed()");
	}

	@Override
	public void onAdviewDismissedLandpage() {
		DebugLog.log("onAdviewDismissedLandpage()");
	}

	@Override
	public void onAdviewGotAdFail() {
		DebugLog.log("onFailedToReceiveAd");
		AdViewStream localAdViewStream = (AdViewStream)streamRef.get();
		if (localAdViewStream != null) {
			// A failure is only forwarded while the stream still exists, using this adapter's
			// config.
			super.onFailed(localAdViewStream, this.adConfig);
		}
	}

	@Override
	public void onAdviewGotAdSucceed() {
		AdLog.log("onAdviewGotAdSucceed()");
	}

	@Override
	public void onAdviewGotAdSucceed(MvBannerAd ad) {
		
		bannerAd = ad;
		DebugLog.log("onAdviewGotAdSucceed()"+bannerAd.toString());
		AdViewStream localAdViewStream = (AdViewStream)streamRef.get();
		// If the stream is gone, the banner stays stored in the field but is neither shown nor
		// counted.
		if (localAdViewStream != null) {
			// 更新统计
			super.onSuccessed(localAdViewStream, this.adConfig);
			// 添加广告
			localAdViewStream.addView(bannerAd);
			// mvad 广告初始化成功后调用一下onshow方法进行统计
			bannerAd.onShow();
			AdLog.log("reportImpression()");
			localAdViewStream.reportImpression();
			// The rollover reset and delayed rotation follow the view insertion, `onShow` and the
			// impression report, so the next rotation is only scheduled after a banner is on
			// screen.
			localAdViewStream.adViewManager.resetRollover();
			localAdViewStream.rotateThreadedDelayed();
		}
	}

	@Override
	public void onAdviewIntoLandpage() {

	}

	@Override
	public void onAdviewShowFail() { 
		
		
	}

	@Override
	public void onAdviewShowSucceed() {

	}


}
