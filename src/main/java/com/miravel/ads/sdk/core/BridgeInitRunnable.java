/*
 * Runs on the web view's thread to pass the bridge's layout string to the page's mraid object,
 * then tells the page the device is Android.
 */
package com.miravel.ads.sdk.core;

final class BridgeInitRunnable implements Runnable {
	final MraidBridgeImpl bridge;
	private final String script;
	
	BridgeInitRunnable(MraidBridgeImpl bridge, String script) {
		this.bridge = bridge;
		this.script = script;
	}

	@Override
	public final void run() {
		// The script is spliced in unquoted, so "320,50,0,0,0,0,1080,1920" becomes eight numeric
		// arguments.
		bridge.host.webView.loadUrl("javascript:window.mraid.bridgeInit(" + this.script + ")");
		bridge.host.webView.loadUrl("javascript:window.mraid.deviceInit(\"android\")");
	}
}
