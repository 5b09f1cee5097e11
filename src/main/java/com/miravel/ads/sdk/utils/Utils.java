/*
 * Reads device, network, screen and app details from a Context that init must store first. Getters
 * that wrap their work in try return "" on any error, including use before init. The other getters
 * that use the Context throw NullPointerException before init. The MD5 variants hash the raw value
 * into 32 lowercase hex digits and keep "" for an empty value. Nothing is cached, so each call
 * queries the system again.
 */
package com.miravel.ads.sdk.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.security.MessageDigest;

/**
 * 设备与应用信息，每次从Context及其系统服务读取；设备拒绝或没有的值为""
 */
public class Utils {
	/**
	 * Static, so one Context serves every caller, and the last init wins.
	 */
	private static Context context;

	public static void init(Context ctx) {
		context = ctx;
	}

	private static String orEmpty(String value) {
		return value == null ? "" : value;
	}

	private static String md5(String value) {
		// An empty value stays "" instead of becoming the hash of an empty string, so a missing id
		// still reads as missing.
		if (value.length() == 0) {
			return "";
		}
		try {
			StringBuilder hex = new StringBuilder();
			// MD5 gives 16 bytes, formatted as 32 lowercase hex digits.
			for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes("utf-8"))) {
				hex.append(String.format("%02x", b & 0xFF));
			}
			return hex.toString();
		} catch (Exception e) {
			return "";
		}
	}

	private static TelephonyManager telephony() {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	public static String getIMEI() {
		try {
			// Lacking phone permission, getDeviceId throws SecurityException; that and a null id
			// both give "".
			return orEmpty(telephony().getDeviceId());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getIMEIWhitMD5() {
		return md5(getIMEI());
	}

	public static String getIMSI() {
		try {
			return orEmpty(telephony().getSubscriberId());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getIMSIWhitMD5() {
		return md5(getIMSI());
	}

	public static String getNetworkOperator() {
		try {
			return orEmpty(telephony().getNetworkOperator());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getMac() {
		try {
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			// A permission error, a null service and a null address all end as "".
			return orEmpty(wifi.getConnectionInfo().getMacAddress());
		} catch (Exception e) {
			return "";
		}
	}

	public static String getMacWhitMD5() {
		return md5(getMac());
	}

	public static String getAndroidid() {
		try {
			return orEmpty(Settings.Secure.getString(context.getContentResolver(),
					Settings.Secure.ANDROID_ID));
		} catch (Exception e) {
			return "";
		}
	}

	public static String getAndroididWithMD5() {
		return md5(getAndroidid());
	}

	/**
	 * 设备标识：IMEI与Android id合起来的MD5
	 */
	public static String getm2id() {
		// The values are joined before hashing. If both are "", the result is "". With no IMEI,
		// the result equals getAndroididWithMD5().
		return md5(getIMEI() + getAndroidid());
	}

	public static String getDeviceSerial() {
		return orEmpty(Build.SERIAL);
	}

	public static String getProductModel() {
		return orEmpty(Build.MODEL);
	}

	public static String getBrand() {
		return orEmpty(Build.BRAND);
	}

	/**
	 * 系统版本，不编码直接放入URL
	 */
	public static String getSysteminfo() {
		// API level 23, for example, gives android23.
		return "android" + Build.VERSION.SDK_INT;
	}

	public static String getAppPackageName() {
		return context.getPackageName();
	}

	public static String getAppVersion() {
		try {
			return orEmpty(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
		} catch (Exception e) {
			return "";
		}
	}

	public static String getAppname() {
		try {
			return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
		} catch (Exception e) {
			return "";
		}
	}

	public static String getCurrentNetWorkInfo() {
		try {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			// A Wi-Fi connection gives "wifi" and mobile data gives "mobile"; no active network
			// gives "".
			return info == null ? "" : info.getTypeName().toLowerCase();
		} catch (Exception e) {
			return "";
		}
	}

	private static DisplayMetrics metrics() {
		return context.getResources().getDisplayMetrics();
	}

	/**
	 * 屏幕宽高像素
	 */
	public static int[] getDeviceScreenSizeWithInt() {
		DisplayMetrics dm = metrics();
		return new int[] { dm.widthPixels, dm.heightPixels };
	}

	public static String getDeviceScreenSizeWithString(boolean width) {
		// true picks the width and false the height, in pixels as a decimal string.
		return String.valueOf(getDeviceScreenSizeWithInt()[width ? 0 : 1]);
	}

	public static float getDeviceDensity() {
		return metrics().density;
	}

	public static String getScreenOrientation() {
		// Any orientation other than landscape, including undefined, reports portrait.
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				? "landscape" : "portrait";
	}

	/**
	 * 设备类型：1手机，2平板
	 */
	public static String getDeviceType() {
		// Masking keeps only the screen-size bits: large and xlarge report 2, while small, normal
		// and undefined report 1.
		int size = context.getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "2" : "1";
	}
}
