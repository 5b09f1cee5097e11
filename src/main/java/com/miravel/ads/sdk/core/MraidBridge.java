/*
 * Declares the native actions an ad's script may ask for: closing, calling, texting, mailing,
 * opening a URL and downloading an app. It keeps srv, sid and the ad format from construction.
 */
package com.miravel.ads.sdk.core;

/**
 * MRAID桥：广告创意的JavaScript通过它调用本地功能
 */
abstract class MraidBridge {
	final String srv;
	final String sid;
	final AdFormat adFormat;

	MraidBridge(String srv, String sid, AdFormat adFormat) {
		this.srv = srv;
		this.sid = sid;
		this.adFormat = adFormat;
	}

	public abstract Boolean close();

	public abstract Boolean callTelephone(String phone);

	public abstract Boolean sendSMS(String phone, String opens);

	public abstract Boolean sendMail(String address, String subject, String body);

	public abstract void mraidMiddlewareDone();

	public abstract Boolean open(String url);

	public abstract Boolean appDownload(String url, String adid);
}
