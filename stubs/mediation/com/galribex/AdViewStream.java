package com.galribex;

import android.app.Activity;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in of the mediation SDK that the MiraVel adapters plug into, not the real SDK: only the members
 * that the adapters use, recording what it is told so that a run can show it.
 * The banner slot: a ViewGroup that shows the adapter's ad and hears its reports.
 */
public class AdViewStream extends FrameLayout {
	public final WeakReference activityReference;
	public final Manager adViewManager;
	public final List<String> calls = new CopyOnWriteArrayList<String>();

	/** The slot's size and its rotation between ad networks. */
	public class Manager {
		public int width;
		public int height;

		public void resetRollover() {
			calls.add("resetRollover");
		}
	}

	public AdViewStream(Activity activity, int width, int height) {
		super(activity);
		activityReference = new WeakReference<Activity>(activity);
		adViewManager = new Manager();
		adViewManager.width = width;
		adViewManager.height = height;
	}

	public void reportClick() {
		calls.add("reportClick");
	}

	public void reportImpression() {
		calls.add("reportImpression");
	}

	public void rotateThreadedDelayed() {
		calls.add("rotateThreadedDelayed");
	}
}
