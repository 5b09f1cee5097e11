/*
 * Writes debug and error messages under one tag. SwitchConfig.getLOG() is checked on every call,
 * so logging follows the switch at run time. A null message prints as the text null.
 */
package com.miravel.ads.sdk.utils;

import android.util.Log;

import com.miravel.ads.sdk.model.SwitchConfig;

/**
 * 日志，仅在SwitchConfig.getLOG()开启时输出
 */
public class MVLog {
	private static final String TAG = "MvAd";

	public static void d(String msg) {
		if (SwitchConfig.getLOG()) {
			Log.d(TAG, String.valueOf(msg));
		}
	}

	public static void e(String msg) {
		if (SwitchConfig.getLOG()) {
			Log.e(TAG, String.valueOf(msg));
		}
	}
}
