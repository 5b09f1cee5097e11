package com.galribex.screen.interstitial;

import android.app.Activity;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in of the mediation SDK that the MiraVel adapters plug into, not the real SDK: only the members
 * that the adapters use, recording what it is told so that a run can show it.
 * The interstitial's manager: hears of its arrival and dismissal, and rotates to the next network on a failure.
 */
public class AdInstlManager {
	public final Activity activityReference;
	public final List<String> calls = new CopyOnWriteArrayList<String>();

	public AdInstlManager(Activity activity) {
		activityReference = activity;
	}

	public void AdReceiveAd(int type, View view) {
		calls.add("AdReceiveAd " + type);
	}

	public void AdDismiss() {
		calls.add("AdDismiss");
	}

	public void rotateThreadedPri() {
		calls.add("rotateThreadedPri");
	}
}
