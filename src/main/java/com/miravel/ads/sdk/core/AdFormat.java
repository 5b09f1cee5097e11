/*
 * The two ad formats; the ordinal is sent as the adtype request parameter, so reordering changes
 * what the server receives.
 */
package com.miravel.ads.sdk.core;

enum AdFormat {
	/**
	 * 标准广告
	 */
	BANNER,

	/**
	 * 插屏广告
	 */
	INTERSTITIAL;
}
