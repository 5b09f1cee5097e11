/*
 * Handles a click on an ad. For a plain ad, onClick records a click report and opens the tld
 * target as a landing page. For an app-download ad it asks in a dialog first. startDownload asks
 * through a ConfirmView instead, and its OK button leads to onClickOk. onClickOk records the
 * click, starts a RedirectResolver thread and removes the view, so startDownload must run before
 * it.
 */
package com.miravel.ads.sdk.core;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.miravel.ads.sdk.model.MVModel;
import com.miravel.ads.sdk.res.TrackType;
import com.miravel.ads.sdk.vo.CommonAdVO;

/**
 * 广告点击处理：下载广告先询问再下载，其他广告记录点击并打开落地页
 */
final class AdDownloader implements ConfirmView.Listener {
	CommonAdVO adData;
	Handler handler;
	private final IMvAdEventListener listener;
	private final MvAdView adView;
	private final Context context;
	private ConfirmView confirmView;

	AdDownloader(CommonAdVO adData, IMvAdEventListener listener, MvAdView adView, Context context) {
		this.adData = adData;
		this.listener = listener;
		this.adView = adView;
		this.context = context;
	}

	/**
	 * adView stays null with this constructor, so onClick hands null to LandingPage.
	 */
	AdDownloader(CommonAdVO adData, IMvAdEventListener listener, String adTrackId, Context context) {
		this.adData = adData;
		this.listener = listener;
		this.adView = null;
		this.context = context;
	}

	// 图片广告点击
	void onClick(String[] pos, String[] size) {
		listener.onAdviewClicked();
		// The click is registered here only on the plain branch; the download branch leaves it to
		// the dialog buttons.
		if (adData.appDownload) {
			new AlertDialog.Builder(context).setMessage("是否下载此应用？")
					.setPositiveButton("确定", new DownloadDialogClickListener(this))
					.setNegativeButton("取消", new DialogDismissListener(this)).show();
		} else {
			MVModel.getInstance().getTrackManager().RegisterTrack(adData, TrackType.CLICK_AD);
			new LandingPage(context).showLanding(adData.tld, listener, adView);
			listener.onAdviewIntoLandpage();
		}
	}

	// MRAID下载，先确认
	void startDownload() {
		confirmView = new ConfirmView(context, "是否下载此应用？", this);
		confirmView.showConfirm();
	}

	public void onClickOk() {
		MVModel.getInstance().getTrackManager().RegisterTrack(adData, TrackType.CLICK_AD);
		// Built on the first confirmation and reused on later ones.
		if (handler == null) {
			handler = new DownloadHandler(new DownloadDialogClickListener(this));
		}
		new Thread(new RedirectResolver(this)).start();
		confirmView.hideConfirm();
	}

	public void onClickCancel() {
	}

	// 交给系统DownloadManager下载
	void download() {
		DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		// The request carries only the URL, so the system's default title and destination apply.
		manager.enqueue(new DownloadManager.Request(Uri.parse(adData.tld)));
	}
}
