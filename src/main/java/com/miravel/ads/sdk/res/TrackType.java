/*
 * Chooses which list TrackManager reports: impression or click URLs.
 */
package com.miravel.ads.sdk.res;

/**
 * 监测类型
 */
public enum TrackType {
	IMP_AD, CLICK_AD
}
