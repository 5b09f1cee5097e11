package com.galribex.adapters;

import android.content.Context;

import com.galribex.AdViewStream;
import com.galribex.screen.interstitial.AdInstlManager;
import com.galribex.util.model.AdConfig;

import java.lang.ref.WeakReference;

/**
 * Plain stand-in of the mediation SDK that the MiraVel adapters plug into, not the real SDK: only the members
 * that the adapters use, recording what it is told so that a run can show it.
 * The base of an ad network's adapter: the SDK sets its stream or manager and its config, then calls it.
 */
public abstract class AdViewAdapter {
	/** set by the SDK before showInstl: show the interstitial as soon as it arrives */
	public static boolean isShow;
	public WeakReference streamRef;
	public WeakReference managerRef;
	public AdConfig adConfig;

	public abstract void handle();

	public void initAdapter(AdViewStream stream, AdConfig adConfig) {
	}

	public void initAdapter(AdInstlManager adInstlManager, AdConfig adConfig) {
	}

	public void clean() {
	}

	public void clear() {
	}

	public void showInstl(Context context) {
	}

	public void onSuccessed(AdViewStream stream, AdConfig adConfig) {
		stream.calls.add("onSuccessed " + adConfig.key);
	}

	public void onFailed(AdViewStream stream, AdConfig adConfig) {
		stream.calls.add("onFailed " + adConfig.key);
	}
}
