/*
 * Carries out the MRAID calls an ad page makes on its container: closing, dialing, texting,
 * mailing, opening links and downloading. The dial, SMS, mail and open calls first tell the
 * container's listener that the ad was clicked, if a listener is set. They then start an Android
 * intent from the container's context and return false if that throws. mraidMiddlewareDone sends
 * the web view's position and size, plus the screen size, back to the page.
 */
package com.miravel.ads.sdk.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Message;

import com.miravel.ads.sdk.utils.MVLog;
import com.miravel.ads.sdk.utils.Utils;

final class MraidBridgeImpl extends MraidBridge {
	
	final MraidContainer host;
	
	MraidBridgeImpl(MraidContainer host, String srv, String sid, AdFormat adFormat) {
		super(srv, sid, adFormat);
		this.host = host;
	}

	@Override
	public final Boolean close() {
		if (this.host.listener != null) {
			this.host.listener.onAdviewClosed();
		}

		// The close itself is left to the container's shared static handler, with the ad view as
		// the message object and what left at 0.
		Message msg = new Message();
		msg.obj = this.host.adView;
		MraidContainer.handler.sendMessage(msg);
		return true;
	}

	@Override
	public final Boolean callTelephone(String phone) {
		if (this.host.listener != null) {
			this.host.listener.onAdviewClicked();
		}
		try {
			// ACTION_DIAL only opens the dialer with the number filled in, so the user still has
			// to place the call. A failure, such as no app handling the intent, returns false.
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ phone));
			this.host.context.startActivity(intent);
		} catch (Exception ex) {
			MVLog.e("Mraid tel error:" + ex.getMessage());
			return false;
		}
		return true;
	}

	@Override
	public final Boolean sendSMS(String phone, String opens) {
		try {
			if (this.host.listener != null) {
				this.host.listener.onAdviewClicked();
			}
			// ACTION_SENDTO with an smsto: URI targets messaging apps, and the text goes in the
			// sms_body extra.
			Intent it = new Intent(Intent.ACTION_SENDTO);
			Uri uri = Uri.parse("smsto:" + phone);
			it.setData(uri);
			it.putExtra("sms_body", opens);
			this.host.context.startActivity(it);
		} catch (Exception ex) {
			MVLog.e("Mraid tel error:" + ex.getMessage());
			return false;
		}
		return true;
	}

	@Override
	public final Boolean sendMail(String address, String subject, String body) {
		try {
			if (this.host.listener != null) {
				this.host.listener.onAdviewClicked();
			}
			Intent it = new Intent(Intent.ACTION_SENDTO);
			// The mailto: URI limits the choice to mail apps; the subject and body go in the
			// standard extras.
			Uri uri = Uri.parse("mailto:" + address);
			it.setData(uri);
			it.putExtra(Intent.EXTRA_SUBJECT, subject);
			it.putExtra(Intent.EXTRA_TEXT, body);
			this.host.context.startActivity(it);
		} catch (Exception ex) {
			MVLog.e("Mraid send mail:" + ex.getMessage());
			return false;
		}
		return true;
	}

	@Override
	public final void mraidMiddlewareDone() {
		try {
			int width = this.host.webView.getWidth();
			int height = this.host.webView.getHeight();
			int top = 0;
			int left = 0;
			// getX and getY exist only from API 11, so older devices report the view at 0,0.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				top = (int) this.host.webView.getY();
				left = (int) this.host.webView.getX();
			}
			int[] screenSize = Utils.getDeviceScreenSizeWithInt();
			// Builds width,height,left,top,0,0 followed by the two screen values. A 320x50 view at
			// x 0, y 100 with screen values 1080 and 1920 gives 320,50,0,100,0,0,1080,1920.
			String initParam = new StringBuilder(String.valueOf(width))
					.append(",").append(height).append(",").append(left)
					.append(",").append(top).append(",0,0,").append(
							screenSize[0]).append(",")
					.append(screenSize[1]).toString();

			// loadUrl has to run on the web view's UI thread, hence the post. Any exception while
			// building the string is logged, and the page then gets no init call.
			this.host.webView.post(new BridgeInitRunnable(this, initParam));
		} catch (Exception ex) {
			MVLog.e("Mradi:初始化接口拼装失败");
		}
	}

	@Override
	public final Boolean open(String url) {
		// A null URL returns false without reporting a click.
		if (url == null) {
			return false;
		}
		if (this.host.listener != null) {
			this.host.listener.onAdviewClicked();
		}
		MVLog.e("Open url " + url);
		try {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.addCategory(Intent.CATEGORY_BROWSABLE);
			Uri content_url = Uri.parse(url);
			intent.setData(content_url);
			this.host.context.startActivity(intent);
			// The landing-page event fires only after startActivity has succeeded.
			if (this.host.listener != null) {
				this.host.listener.onAdviewIntoLandpage();
			}
		} catch (Exception exp) {
			MVLog.e("MRAID Open:" + exp.getMessage() + ",url:" + url);
			return false;
		}

		return true;
	}

	@Override
	public final Boolean appDownload(String url, String adid) {

		// The downloader is built once from the container's ad data and reused by later calls,
		// which always return true.
		if (this.host.downloader == null) {
			this.host.downloader = new AdDownloader(this.host.adData,
					this.host.listener, this.host.adTrackId, this.host.context);
		}
		this.host.downloader.startDownload();

		return true;
	}
}
