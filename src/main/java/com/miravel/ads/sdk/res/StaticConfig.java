/*
 * Shared settings: location strings updated by a callback, message codes used by the model
 * handlers, and the server endpoints.
 */
package com.miravel.ads.sdk.res;

/**
 * 全局配置
 */
public class StaticConfig {
	/**
	 * 经纬度，定位回调更新
	 */
	public static String longitude = "";
	public static String latitude = "";

	/**
	 * 消息类型
	 */
	public static final int CRASH_INFO = 1;
	/**
	 * PROCESS_INFO is the code BackgroundTask sends; CRASH_INFO follows a successful crash-log
	 * upload.
	 */
	public static final int PROCESS_INFO = 2;

	/**
	 * 服务器地址
	 */
	public static final String SERVER = "http://ads-server.example";
	/**
	 * Both endpoints are built from SERVER, so changing SERVER moves them too.
	 */
	public static final String HS_URL = SERVER + "/hs";
	public static final String CRASH_URL = SERVER + "/crash";
}
