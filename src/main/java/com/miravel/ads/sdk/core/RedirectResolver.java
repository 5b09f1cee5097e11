/*
 * Runs on a worker thread started by DownloadDialogClickListener. It ends by messaging the
 * downloader's handler, which runs the download on the thread that built that handler. Results are
 * written into the shared ad data object, so the download uses the resolved link.
 */
package com.miravel.ads.sdk.core;

import android.os.Message;

import com.miravel.ads.sdk.utils.MVLog;

import java.net.HttpURLConnection;
import java.net.URL;

// Follows one redirect of the ad's link, keeps the target and its click event id, then triggers the download.
final class RedirectResolver implements Runnable {
	final AdDownloader downloader;

	RedirectResolver(AdDownloader dldr) {
		this.downloader = dldr;
	}

	public final void run() {
		String surl = this.downloader.adData.tld;
		try {
			URL url = new URL(surl);
			// Only links whose host contains this fixed marker are probed; any other link is kept
			// unchanged.
			if (url.getHost().contains("miravel")) {
				HttpURLConnection connection = (HttpURLConnection) url
						.openConnection();
				// Only the connect time is limited, to one second.
				connection.setConnectTimeout(1000);

				connection.setRequestMethod("GET");
				// Redirects are not followed, so the Location header can be read. Only 302 and 301
				// count, and the first target is kept without following further hops.
				connection.setInstanceFollowRedirects(false);
				if (connection.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP
						|| connection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM) {
					surl = connection.getHeaderField("Location");
					this.downloader.adData.tld = surl;

					url = new URL(surl);
					if (url.getQuery() != null) {
						String[] params = url.getQuery().split("&");
						for (String p : params) {
							// The first parameter containing the key wins. For a query
							// a=1&_mvosr=abc the split gives _mvosr and abc, so clickEventId
							// becomes abc. A parameter with no = is skipped and the search
							// continues.
							if (p.contains("_mvosr")) {
								String[] mayArray = p.split("=");
								if (mayArray.length > 1) {
									this.downloader.adData.clickEventId = mayArray[1];
									break;
								}
							}
						}
					}
				}
				connection.disconnect();
			}
		} catch (Exception e) {
			MVLog.e(e.getMessage());
		}
		Message msg = Message.obtain();
		// 1 is the code DownloadHandler treats as "start the download".
		msg.what = 1;
		this.downloader.handler.sendMessage(msg);
	}
}
