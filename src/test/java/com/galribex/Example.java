/*
 * Provides the two builder helpers that the adapter tests share, plus a run test that chains them
 * once and prints the results. banner creates the adapter registered for config.type, links it to
 * its stream and config, calls initAdapter and then handle. interstitial does the same for a
 * manager but stops after initAdapter and returns the adapter, so the caller decides when to call
 * showInstl. run registers the adapters, waits first for the banner's rotateThreadedDelayed and
 * then for the interstitial's AdReceiveAd, shows the interstitial, and prints the calls, server
 * requests and both log buffers.
 */
package com.galribex;

import static com.miravel.ads.sdk.core.AdLibraryTest.waitFor;
import static com.miravel.ads.sdk.core.AdLibraryTest.windowViews;

import android.app.Activity;

import com.galribex.adapters.AdViewAdapter;
import com.galribex.screen.interstitial.AdInstlManager;
import com.galribex.util.DebugLog;
import com.galribex.util.model.AdConfig;
import com.kuaiyou.util.AdLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

import stub.adserver.AdServer;

/**
 * The mediation SDK's part and no more: registers both MiraVel adapters, runs the banner adapter in a stream
 * and the interstitial adapter with its manager, against the ad server stand-in, and prints what the
 * stand-ins recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	static AdViewAdapter banner(AdRegistry registry, AdViewStream stream, AdConfig config) throws Exception {
		// newInstance needs an accessible no-argument constructor; a type with no registered class
		// yields null here, and the call then throws a NullPointerException.
		AdViewAdapter adapter = (AdViewAdapter) registry.bannerAdapters.get(config.type).newInstance();
		// The stream is held only weakly, so the caller must keep its own reference while the ad
		// runs; the fields are set before initAdapter reads them.
		adapter.streamRef = new WeakReference<AdViewStream>(stream);
		adapter.adConfig = config;
		adapter.initAdapter(stream, config);
		// handle is called only after initAdapter; callers then wait on the stream's calls for the
		// outcome.
		adapter.handle();
		return adapter;
	}

	static AdViewAdapter interstitial(AdRegistry registry, AdInstlManager manager, AdConfig config) throws Exception {
		AdViewAdapter adapter = (AdViewAdapter) registry.instlAdapters.get(config.type).newInstance();
		adapter.managerRef = new WeakReference<AdInstlManager>(manager);
		adapter.adConfig = config;
		// No handle call here, yet AdaptersTest sees AdReceiveAd after this returns; the returned
		// adapter lets a caller show the ad later.
		adapter.initAdapter(manager, config);
		return adapter;
	}

	@Test
	public void run() throws Exception {
		AdServer server = AdServer.start();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		AdRegistry registry = new AdRegistry();
		com.galribex.adapters.MiraVelAdapter.load(registry);
		com.galribex.screen.interstitial.adapters.MiraVelAdapter.load(registry);
		System.out.println("registered banner adapters " + registry.bannerAdapters);
		System.out.println("registered interstitial adapters " + registry.instlAdapters);

		final AdViewStream stream = new AdViewStream(activity, 640, 100);
		activity.setContentView(stream);
		banner(registry, stream, new AdConfig("space-banner", 62));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return stream.calls.contains("rotateThreadedDelayed");
			}
		});
		System.out.println("banner shown in the stream: " + stream.getChildAt(0).getClass().getSimpleName()
				+ ", stream heard " + stream.calls);

		final AdInstlManager manager = new AdInstlManager(activity);
		AdViewAdapter instl = interstitial(registry, manager, new AdConfig("space-instl", 30));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return manager.calls.contains("AdReceiveAd 30");
			}
		});
		// Shown only after AdReceiveAd was recorded, like the later-show case in AdaptersTest.
		instl.showInstl(activity);
		System.out.println("interstitial shown in the window: " + windowViews().get(windowViews().size() - 1)
				.getClass().getSimpleName() + ", manager heard " + manager.calls);
		System.out.println("ad server requests " + server.requests);
		System.out.println("DebugLog " + DebugLog.lines);
		System.out.println("AdLog " + AdLog.lines);
		server.stop();
	}
}
