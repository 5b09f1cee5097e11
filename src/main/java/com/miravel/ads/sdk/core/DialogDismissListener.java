/*
 * Dialog button handler that only dismisses the dialog it was clicked in.
 */
package com.miravel.ads.sdk.core;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

	final AdDownloader downloader;

	DialogDismissListener(AdDownloader dldr) {
		this.downloader = dldr;
	}

	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
