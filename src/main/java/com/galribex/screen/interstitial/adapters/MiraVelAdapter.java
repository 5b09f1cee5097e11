/*
 * Wraps the SDK interstitial for the host's interstitial manager. `load` registers it under key 30
 * when the SDK interstitial class exists. `initAdapter` creates the SDK ad once, then requests it.
 * On success the manager is told and the ad is either shown at once, when the static `isShow` flag
 * is set, or held as pending until `showInstl`. Closing or leaving the landing page asks the
 * manager to dismiss, and a failure asks it to rotate.
 */
package com.galribex.screen.interstitial.adapters;

import android.app.Activity;
import android.content.Context;

import com.kuaiyou.util.AdLog;
import com.galribex.AdRegistry;
import com.galribex.util.DebugLog;
import com.galribex.util.model.AdConfig;
import com.galribex.adapters.AdViewAdapter;
import com.galribex.screen.AdReportManagerBase;
import com.galribex.screen.interstitial.AdInstlManager;
import com.galribex.screen.interstitial.AdInstlReportManager;
import com.miravel.ads.sdk.core.IMvAdEventListener;
import com.miravel.ads.sdk.core.MvBannerAd;
import com.miravel.ads.sdk.core.MvInterstitialAd;
import com.miravel.ads.sdk.core.Mvad;

public class MiraVelAdapter extends AdViewAdapter implements IMvAdEventListener {

	private Activity activity;
	private MvInterstitialAd interstialAd;
	private AdReportManagerBase reportManager;
	// 广告已加载但尚未展示
	private boolean showPending = false;
	
	public static void load(AdRegistry adRegistry)
	{
		try
		{
			if (Class.forName("com.miravel.ads.sdk.core.MvInterstitialAd") != null)
				adRegistry.addInstlAdapter(Integer.valueOf(30), MiraVelAdapter.class);
		}
		catch (ClassNotFoundException e)
		{
			return;
		}
	}
	
	@Override
	public void clear() {
		// do nothing
	}

	@Override
	public void handle() {
		// do nothing
	}

	@Override
	public void initAdapter(AdInstlManager adInstlManager, AdConfig adConfig) {
		this.activity = adInstlManager.activityReference;
		// The SDK ad is created only on the first call; later calls reuse it and just request
		// again.
		if (interstialAd == null) {
			interstialAd = Mvad.initInterstitial( this.activity, adConfig.key, this);
		}
		interstialAd.request();
		if ( interstialAd == null) {
			AdLog.log("");
		} else {
			AdLog.log("interstitalAd:" + interstialAd);
		}
	}

	@Override
	public void onAdviewClicked() {
		DebugLog.log("onAdClicked");
		if (managerRef != null) {
			if (reportManager == null) {
				// The report manager is created lazily by whichever comes first, a click or
				// `show`, and then shared by both.
				reportManager = new AdInstlReportManager(((AdInstlManager)managerRef.get()));
			}
			// 获取统计点击事件
			DebugLog.log("onAdviewClicked-reportClick");
			reportManager.reportClick(adConfig);
		}
	}

	@Override
	public void onAdviewClosed() {
		DebugLog.log("onAdviewClosed()");
		// 告诉manager,调用dismiss
		((AdInstlManager) this.managerRef.get()).AdDismiss();
	}

	@Override
	public void onAdviewDestroyed() {
		// The adapter's own `clear` override is empty, so the base clear is called directly here.
		super.clear();
	}

	@Override
	public void onAdviewDismissedLandpage() {
		DebugLog.log("onAdviewDismissedLandpage()");
		// 告诉manager,调用dismiss
		((AdInstlManager) this.managerRef.get()).AdDismiss();
	}

	@Override
	public void onAdviewGotAdFail() {
		DebugLog.log("onFailedToReceiveAd");
		if (managerRef != null) {
			((AdInstlManager)managerRef.get()).rotateThreadedPri();
		}
	}

	@Override
	public void onAdviewGotAdSucceed() {
		showPending = true;
		DebugLog.log("onAdviewGotAdSucceed()");
		// 告诉manager，广告接收成功
		((AdInstlManager) this.managerRef.get()).AdReceiveAd(this.adConfig.type, null);
		
		// 如果调用了展示，那么会直接使用这个方法展示出广告
		if(isShow) {
			showPending = false;
			MiraVelAdapter.isShow = false;
			show();
		}
	}

	@Override
	public void onAdviewGotAdSucceed(MvBannerAd ad) {
		// DO NOTHING
	}

	@Override
	public void onAdviewIntoLandpage() {
		// do nothing		
	}

	@Override
	public void onAdviewShowFail() {
		// do nothing
	}

	@Override
	public void onAdviewShowSucceed() {
		// do nothing
	}

	public void show() {
		// The impression is reported right after asking the SDK to show, without waiting for
		// `onAdviewShowSucceed`.
		interstialAd.show();
		if (reportManager == null) {
			reportManager = new AdInstlReportManager(((AdInstlManager) this.managerRef.get()));
		}
		reportManager.reportImpression(adConfig);
	}
	
	@Override
	public void showInstl(Context context) {
		if (showPending) {
			showPending = false;
			show();
		}
		// The base `showInstl` runs whether or not a pending ad was shown.
		super.showInstl(context);
	}
}
