/*
 * Confirming the download dialog records a click, resolves the ad link on a worker thread and
 * dismisses the dialog.
 */
package com.miravel.ads.sdk.core;

import android.content.DialogInterface;

import com.miravel.ads.sdk.model.MVModel;
import com.miravel.ads.sdk.res.TrackType;

final class DownloadDialogClickListener implements DialogInterface.OnClickListener {

	final AdDownloader downloader;

	DownloadDialogClickListener(AdDownloader dldr) {
		this.downloader = dldr;
	}

	public final void onClick(DialogInterface dialog, int which) {
		MVModel.getInstance().getTrackManager().RegisterTrack(
				this.downloader.adData, TrackType.CLICK_AD);
		// The handler is created on this thread before the worker starts, because RedirectResolver
		// sends its finish message to it; later clicks reuse it.
		if (this.downloader.handler == null) {
			this.downloader.handler = new DownloadHandler(this);
		}
		new Thread(new RedirectResolver(this.downloader)).start();

		dialog.dismiss();
	}
}
