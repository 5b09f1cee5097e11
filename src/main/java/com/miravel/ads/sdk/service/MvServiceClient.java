/*
 * Process-wide singleton created on first use. getInstance is synchronized, so concurrent first
 * calls still create only one instance.
 */
package com.miravel.ads.sdk.service;

/**
 * 服务客户端，全局单例
 */
public class MvServiceClient {
	private static MvServiceClient instance = null;

	public static synchronized MvServiceClient getInstance() {
		if (instance == null) {
			instance = new MvServiceClient();
		}
		return instance;
	}
}
