/*
 * Receives the finish message from RedirectResolver on the thread that created the handler and
 * starts the download when msg.what is 1.
 */
package com.miravel.ads.sdk.core;

import android.os.Handler;
import android.os.Message;

final class DownloadHandler extends Handler {
	final DownloadDialogClickListener dialogListener;

	DownloadHandler(DownloadDialogClickListener dialogClickListener) {
		this.dialogListener = dialogClickListener;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			this.dialogListener.downloader.download();
		}
	}
}
