/*
 * Drives the banner and interstitial adapters end to end under Robolectric. Each test takes an
 * adapter class out of the shared AdRegistry by its type number and builds it through the Example
 * helpers. It then waits until the calls list of the stream or manager holds an expected entry.
 * setUp starts the AdServer, clears the SDK singleton, builds an activity and fills the registry
 * through both load methods, and tearDown stops the server. Several assertions compare the exact
 * order of recorded calls, so a change in the order in which the adapters report breaks them.
 */
package com.galribex;

import static com.miravel.ads.sdk.core.AdLibraryTest.touch;
import static com.miravel.ads.sdk.core.AdLibraryTest.waitFor;
import static com.miravel.ads.sdk.core.AdLibraryTest.windowViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.galribex.adapters.AdViewAdapter;
import com.galribex.screen.interstitial.AdInstlManager;
import com.galribex.util.model.AdConfig;
import com.miravel.ads.sdk.core.AdLibraryTest;
import com.miravel.ads.sdk.core.MvBannerAd;
import com.miravel.ads.sdk.core.MvInterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import stub.adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
	AdServer server;
	Activity activity;
	/**
	 * A fresh, empty registry for each test instance; only the two load calls in setUp fill it.
	 */
	AdRegistry registry = new AdRegistry();

	@Before
	public void setUp() throws Exception {
		server = AdServer.start();
		AdLibraryTest.newApp();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		com.galribex.adapters.MiraVelAdapter.load(registry);
		com.galribex.screen.interstitial.adapters.MiraVelAdapter.load(registry);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Polls through waitFor, which idles the main looper between checks, until calls holds exactly
	 * this string; it fails with "timed out" after about ten seconds. The string must match in
	 * full, so failure calls carry the space id, as in "onFailed space-error".
	 */
	static void waitForCall(final List<String> calls, final String call) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return calls.contains(call);
			}
		});
	}

	@Test
	public void bannerAdapterShowsTheBannerInItsStreamAndReports() throws Exception {
		// Type 62 selects the banner adapter; Example.banner looks up config.type in the same map.
		assertEquals(com.galribex.adapters.MiraVelAdapter.class, registry.bannerAdapters.get(62));
		AdViewStream stream = new AdViewStream(activity, 640, 100);
		activity.setContentView(stream);
		Example.banner(registry, stream, new AdConfig("space-banner", 62));
		// rotateThreadedDelayed is the last of the four calls a successful banner records, so
		// waiting for it makes the exact list comparison below stable.
		waitForCall(stream.calls, "rotateThreadedDelayed");
		assertEquals(Arrays.asList("onSuccessed space-banner", "reportImpression", "resetRollover",
				"rotateThreadedDelayed"), stream.calls);
		MvBannerAd banner = (MvBannerAd) stream.getChildAt(0);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// The impression reaches the server asynchronously, so its hit count is polled
				// rather than asserted at once.
				return server.hits("/imp") == 1;
			}
		});
		// A touch on the banner's first child must make reportClick the newest stream call.
		touch(((ViewGroup) banner).getChildAt(0));
		assertEquals("reportClick", stream.calls.get(stream.calls.size() - 1));

		// A second stream that is never attached to the activity; with space-error the stream must
		// report the failure and end with no child view.
		AdViewStream failing = new AdViewStream(activity, 640, 100);
		Example.banner(registry, failing, new AdConfig("space-error", 62));
		waitForCall(failing.calls, "onFailed space-error");
		assertEquals(0, failing.getChildCount());
	}

	@Test
	public void interstitialAdapterShowsOnArrivalOrOnShowInstlAndReports() throws Exception {
		assertEquals(com.galribex.screen.interstitial.adapters.MiraVelAdapter.class, registry.instlAdapters.get(30));
		AdInstlManager manager = new AdInstlManager(activity);
		// Set before the load so the adapter shows the interstitial as soon as it arrives; the
		// test then expects the flag cleared.
		AdViewAdapter.isShow = true;
		Example.interstitial(registry, manager, new AdConfig("space-instl", 30));
		waitForCall(manager.calls, "reportImpression space-instl");
		assertEquals(Arrays.asList("AdReceiveAd 30", "reportImpression space-instl"), manager.calls);
		assertFalse(AdViewAdapter.isShow);
		// The shown interstitial is the newest window view. After its click, the landing page
		// becomes the newest one, and the two back keys each add AdDismiss, at indexes 3 and 4.
		MvInterstitialAd shown = (MvInterstitialAd) windowViews().get(windowViews().size() - 1);
		touch(shown.getChildAt(0));
		assertEquals("reportClick space-instl", manager.calls.get(2));
		View landing = windowViews().get(windowViews().size() - 1);
		landing.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP,
				android.view.KeyEvent.KEYCODE_BACK));
		assertEquals("AdDismiss", manager.calls.get(3));
		shown.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP,
				android.view.KeyEvent.KEYCODE_BACK));
		assertEquals("AdDismiss", manager.calls.get(4));

		// With isShow now false, the ad only arrives: exactly one call is recorded until showInstl
		// adds one window and reports the impression.
		AdInstlManager later = new AdInstlManager(activity);
		AdViewAdapter adapter = Example.interstitial(registry, later, new AdConfig("space-later", 30));
		waitForCall(later.calls, "AdReceiveAd 30");
		int windows = windowViews().size();
		assertEquals(1, later.calls.size());
		adapter.showInstl(activity);
		assertEquals(windows + 1, windowViews().size());
		assertEquals("reportImpression space-later", later.calls.get(1));

		AdInstlManager failing = new AdInstlManager(activity);
		Example.interstitial(registry, failing, new AdConfig("space-error", 30));
		// A failed interstitial request is detected by rotateThreadedPri, not by an onFailed call.
		waitForCall(failing.calls, "rotateThreadedPri");
	}
}
