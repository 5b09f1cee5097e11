/*
 * Exercises the ad SDK directly under Robolectric. Each test starts the local AdServer, resets the
 * MVModel singleton and builds an activity, then drives banners and interstitials through Mvad
 * while a Recorder collects listener callbacks in order. Results arrive asynchronously, so tests
 * poll with waitFor, which idles the main looper every ten milliseconds, and they count server
 * hits per path, such as /s, /imp, /clk and /r. The static helpers newApp, waitFor, windowViews
 * and touch are also used by AdaptersTest.
 */
package com.miravel.ads.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.miravel.ads.sdk.model.MVModel;
import com.miravel.ads.sdk.res.StaticConfig;
import com.miravel.ads.sdk.utils.RijindaelUtils;
import com.miravel.ads.sdk.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import stub.adserver.AdServer;

@RunWith(RobolectricTestRunner.class)
public class AdLibraryTest {
	AdServer server;
	Activity activity;
	/**
	 * Some tests reassign this field, and waitForCall reads it on every check, so a reassignment
	 * switches which recorder is watched.
	 */
	Recorder events = new Recorder();

	/** Records the callbacks in the order they come. */
	static class Recorder implements IMvAdEventListener {
		/**
		 * A copy-on-write list, so the polling thread can iterate it safely while callbacks append
		 * to it.
		 */
		final List<String> calls = new CopyOnWriteArrayList<String>();
		MvBannerAd banner;

		public void onAdviewClicked() { calls.add("clicked"); }
		public void onAdviewClosed() { calls.add("closed"); }
		public void onAdviewDestroyed() { calls.add("destroyed"); }
		public void onAdviewDismissedLandpage() { calls.add("dismissedLandpage"); }
		public void onAdviewGotAdFail() { calls.add("fail"); }
		public void onAdviewGotAdSucceed() { calls.add("succeed"); }
		/**
		 * Keeps the banner delivered with success so that banner() can return it.
		 */
		public void onAdviewGotAdSucceed(MvBannerAd view) { banner = view; calls.add("succeed(banner)"); }
		public void onAdviewIntoLandpage() { calls.add("intoLandpage"); }
		public void onAdviewShowFail() { calls.add("showFail"); }
		public void onAdviewShowSucceed() { calls.add("showSucceed"); }
	}

	@Before
	public void setUp() throws Exception {
		server = AdServer.start();
		newApp();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** A new app in each test: MVModel's start-up runs again, with this test's Context. */
	public static void newApp() throws Exception {
		// getDeclaredField throws NoSuchFieldException if MVModel has no field with this exact
		// name; setAccessible is needed because the field is not public.
		Field instance = MVModel.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// The deadline is ten seconds from the first check. A condition that is already true
		// returns at once, without idling.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Runs tasks posted to the main looper so that callbacks delivered there can land
			// between checks.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	void waitForCall(final String call) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return events.calls.contains(call);
			}
		});
	}

	void waitForHits(final String path, final int count) throws Exception {
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Exact equality: a count that skips past the target is never matched, and the
				// wait times out.
				return server.hits(path) == count;
			}
		});
	}

	/**
	 * Blocks until any succeed(banner) is in the list, so callers that reuse a recorder clear
	 * calls first; otherwise an earlier success ends the wait at once and the old banner is
	 * returned.
	 */
	MvBannerAd banner(String space, int width, int height) throws Exception {
		Mvad.initBanner(activity, space, events, width, height);
		waitForCall("succeed(banner)");
		return events.banner;
	}

	public static List<View> windowViews() {
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric's shadow window manager lists the added views in order, so tests take the
		// last entry as the newest popup.
		return ((ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
				.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
	}

	public static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		// Sends only a down event at (5, 5), with no up event.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
	}

	@Test
	public void bannerLoadsRendersAnImageShowsOnceAndCloses() throws Exception {
		MvBannerAd banner = banner("space-img", 640, 100);
		assertTrue(banner.getChildAt(0) instanceof AdImageView);
		assertEquals("space-img", server.lastQuery("/s").get("adspaceid"));
		// adtype 0 is a banner request; the interstitial request later carries 1.
		assertEquals("0", server.lastQuery("/s").get("adtype"));
		banner.onShow();
		waitForHits("/imp", 1);
		// A second onShow must not report again: after a 300 ms pause the impression count is
		// still one.
		banner.onShow();
		Thread.sleep(300);
		assertEquals(1, server.hits("/imp"));
		banner.onDestroy();
		// Destroying the banner must end with closed followed by destroyed.
		assertEquals(events.calls.subList(events.calls.size() - 2, events.calls.size()),
				java.util.Arrays.asList("closed", "destroyed"));
	}

	@Test
	public void bannerFailsOnAFinishingActivityAZeroSizeAServerErrorOrAnEmptyAnswer() throws Exception {
		Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
		finishing.finish();
		// A finishing activity fails at once, and so does the zero size below; both failures are
		// synchronous, which is why two entries can be asserted right after the calls.
		Mvad.initBanner(finishing, "space-img", events, 640, 100);
		assertEquals(java.util.Arrays.asList("fail"), events.calls);
		Mvad.initBanner(activity, "space-img", events, 0, 0);
		assertEquals(2, events.calls.size());
		// These two space ids fail only after the request, so the test waits for the list to grow
		// by one each time.
		Mvad.initBanner(activity, "space-error", events, 640, 100);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return events.calls.size() == 3;
			}
		});
		Mvad.initBanner(activity, "space-empty", events, 640, 100);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return events.calls.size() == 4;
			}
		});
		assertEquals(java.util.Arrays.asList("fail", "fail", "fail", "fail"), events.calls);
	}

	@Test
	public void interstitialLoadsShowsAndClosesByButtonBackKeyOrDestroy() throws Exception {
		MvInterstitialAd ad = Mvad.initInterstitial(activity, "space-img", events);
		// show before any request reports showFail.
		ad.show();
		assertEquals("showFail", events.calls.get(0));
		ad.request();
		waitForCall("succeed");
		// A second request right after a success reports fail.
		ad.request();
		assertEquals("fail", events.calls.get(events.calls.size() - 1));
		ad.show();
		assertTrue(windowViews().contains(ad));
		assertTrue(events.calls.contains("showSucceed"));
		waitForHits("/imp", 1);
		// The close button removes the view from the window and reports closed. The same object
		// can then request and show again, which raises the impression count to two.
		ad.closeButton.performClick();
		assertFalse(windowViews().contains(ad));
		assertTrue(events.calls.contains("closed"));
		events.calls.clear();
		ad.request();
		waitForCall("succeed");
		ad.show();
		waitForHits("/imp", 2);

		Recorder second = new Recorder();
		MvInterstitialAd back = Mvad.initInterstitial(activity, "space-img", second);
		back.request();
		// Points events at the second recorder so that waitForCall watches it.
		events = second;
		waitForCall("succeed");
		back.show();
		// The back key on key-up closes the ad.
		back.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(windowViews().contains(back));
		assertTrue(second.calls.contains("closed"));

		// destroy clears adData and the child views and ends with destroyed.
		back.destroy();
		assertNull(back.adData);
		assertEquals(0, back.getChildCount());
		assertEquals("destroyed", second.calls.get(second.calls.size() - 1));

		Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
		events = new Recorder();
		MvInterstitialAd late = Mvad.initInterstitial(finishing, "space-img", events);
		late.request();
		waitForCall("succeed");
		events.calls.clear();
		// Counted before show, so the check below proves that no new /imp hit followed.
		int impressions = server.hits("/imp");
		finishing.finish();
		// The ad loaded while its activity was alive, but the activity finishes before show: only
		// showFail must follow, with no window view and no impression.
		late.show();
		Thread.sleep(300);
		assertEquals(java.util.Arrays.asList("showFail"), events.calls);
		assertFalse(windowViews().contains(late));
		assertEquals(impressions, server.hits("/imp"));
	}

	@Test
	public void aLandingAdClickTracksAndOpensTheLandingPage() throws Exception {
		MvBannerAd banner = banner("space-img", 640, 100);
		touch(banner.getChildAt(0));
		assertTrue(events.calls.contains("clicked"));
		assertTrue(events.calls.contains("intoLandpage"));
		waitForHits("/clk", 1);
		// The landing page is the newest window view; the first child of its root holds the
		// WebView, which must have loaded the ad's tld.
		LandingPage landing = (LandingPage) windowViews().get(windowViews().size() - 1);
		WebView web = (WebView) ((ViewGroup) landing.getChildAt(0)).getChildAt(0);
		assertEquals(banner.adData.tld, shadowOf(web).getLastLoadedUrl());
		// The arrow is reached through fixed child indexes of the landing layout, so reordering
		// those views breaks this lookup.
		View arrow = ((ViewGroup) ((ViewGroup) ((ViewGroup) landing.getChildAt(0)).getChildAt(2)).getChildAt(0)).getChildAt(0);
		// Idling 100 ms lets layout run, so the arrow has a size and a position in the window.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		int[] at = new int[2];
		arrow.getLocationInWindow(at);
		assertTrue(arrow.getWidth() > 0 && at[0] > 0);
		float x = at[0] + arrow.getWidth() / 2f, y = at[1] + arrow.getHeight() / 2f;
		long now = SystemClock.uptimeMillis();
		// A down and up pair at the arrow's centre in window coordinates closes the landing page
		// and reports dismissedLandpage.
		landing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		landing.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(windowViews().contains(landing));
		assertTrue(events.calls.contains("dismissedLandpage"));
	}

	@Test
	public void aDownloadAdAsksThenFollowsTheRedirectAndDownloads() throws Exception {
		MvBannerAd banner = banner("space-download", 640, 100);
		touch(banner.getChildAt(0));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Declining the dialog sends no click tracking; the second touch accepts it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, server.hits("/clk"));
		touch(banner.getChildAt(0));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		String id = banner.adData.bannerid;
		expectDownload(banner.adData, id);
	}

	void expectDownload(final com.miravel.ads.sdk.vo.CommonAdVO ad, String id) throws Exception {
		// Waits for exactly one queued DownloadManager request, then checks one hit each on /clk
		// and /r. For an id of 42, clickEventId must be ev42 and tld must become HOST +
		// "/apk?id=42&_mvosr=ev42", which is also the URI queued for download.
		final DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return shadowOf(dm).getRequestCount() == 1;
			}
		});
		assertEquals(1, server.hits("/clk"));
		assertEquals(1, server.hits("/r"));
		assertEquals("ev" + id, ad.clickEventId);
		assertEquals(AdServer.HOST + "/apk?id=" + id + "&_mvosr=ev" + id, ad.tld);
		assertEquals(ad.tld, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
	}

	@Test
	public void htmlAdsRunInTheMraidContainerAndItsBridgeActs() throws Exception {
		MvBannerAd dsp = banner("space-dsp", 640, 100);
		// space-dsp renders in an MraidContainer rather than an AdImageView.
		assertTrue(dsp.getChildAt(0) instanceof MraidContainer);
		events.calls.clear();
		MvBannerAd banner = banner("space-html-download", 300, 46);
		MraidContainer container = (MraidContainer) banner.getChildAt(0);
		// The HTML loaded into the WebView must contain the banner id.
		assertTrue(shadowOf(container.webView).getLastLoadDataWithBaseURL().data.contains(banner.adData.bannerid));
		// The bridge is the object registered on the WebView under mvBridge, and the test calls
		// its methods directly.
		MraidBridge bridge = (MraidBridge) shadowOf(container.webView).getJavascriptInterface("mvBridge");
		Application app = RuntimeEnvironment.getApplication();

		// Each bridge action starts an activity: a VIEW intent that also reports clicked and
		// intoLandpage, then tel:, smsto: and mailto: URIs built from the first argument.
		bridge.open("http://ads-server.example/landing");
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertTrue(events.calls.containsAll(java.util.Arrays.asList("clicked", "intoLandpage")));
		bridge.callTelephone("10086");
		assertEquals("tel:10086", shadowOf(app).getNextStartedActivity().getDataString());
		bridge.sendSMS("10086", "hi");
		assertEquals("smsto:10086", shadowOf(app).getNextStartedActivity().getDataString());
		bridge.sendMail("a@b.example", "s", "b");
		assertEquals("mailto:a@b.example", shadowOf(app).getNextStartedActivity().getDataString());
		final List<String> scripts = new CopyOnWriteArrayList<String>();
		// The WebView is replaced by one that records loadUrl strings instead of loading them.
		container.removeView(container.webView);
		// records the scripts (Robolectric's WebView keeps no size: its frame is the engine's)
		container.webView = new WebView(activity) {
			public void loadUrl(String url) {
				scripts.add(url);
			}
		};
		container.addView(container.webView, new ViewGroup.LayoutParams(-1, -1));
		// Attaching the banner to the activity and idling gives the new WebView the laid-out size
		// that bridgeInit reports.
		activity.addContentView(banner, new ViewGroup.LayoutParams(-2, -2));
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		// Must emit exactly two scripts, in order: bridgeInit with the WebView's width and height,
		// four zeros and the screen size, then deviceInit with "android".
		bridge.mraidMiddlewareDone();
		shadowOf(Looper.getMainLooper()).idle();
		int[] screen = Utils.getDeviceScreenSizeWithInt();
		assertEquals(java.util.Arrays.asList("javascript:window.mraid.bridgeInit(" + container.webView.getWidth() + ","
				+ container.webView.getHeight() + ",0,0,0,0," + screen[0] + "," + screen[1] + ")", "javascript:window.mraid.deviceInit(\"android\")"), scripts);

		bridge.appDownload(banner.adData.tld, banner.adData.bannerid);
		// In the confirm view's second child, the button at index 1 dismisses it with no click
		// hit, and the button at index 0 confirms and leads to the download.
		ConfirmView confirm = (ConfirmView) windowViews().get(windowViews().size() - 1);
		((ViewGroup) confirm.getChildAt(1)).getChildAt(1).performClick();
		assertFalse(windowViews().contains(confirm));
		assertEquals(0, server.hits("/clk"));
		bridge.appDownload(container.adData.tld, banner.adData.bannerid);
		confirm = (ConfirmView) windowViews().get(windowViews().size() - 1);
		((ViewGroup) confirm.getChildAt(1)).getChildAt(0).performClick();
		expectDownload(container.adData, banner.adData.bannerid);

		// close runs through the main looper; it must leave the banner in AdState.Closed with
		// destroyed as the last callback.
		bridge.close();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("destroyed", events.calls.get(events.calls.size() - 1));
		assertEquals(AdState.Closed, banner.state);
	}

	@Test
	public void startUpDecodesImagesAsksForLocationShakesHandsUploadsTheCrashLogAndSendsProcessInfo()
			throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// A crash log written into the files directory before start-up must be uploaded and then
		// deleted.
		final File crash = new File(app.getFilesDir(), "mv_crash.log");
		FileOutputStream out = new FileOutputStream(crash);
		out.write("crash at start".getBytes("UTF-8"));
		out.close();
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
		final List<Message> processInfo = new CopyOnWriteArrayList<Message>();
		// Replaces the static handler of BackgroundTaskStarter to capture the process-info
		// message; Message.obtain(msg) copies it because the looper recycles the message after
		// handleMessage.
		Field handler = Class.forName("com.miravel.ads.sdk.model.BackgroundTaskStarter").getDeclaredField("handler");
		handler.setAccessible(true);
		handler.set(null, new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				processInfo.add(Message.obtain(msg));
			}
		});

		banner("space-img", 640, 100);
		MVModel model = MVModel.getInstance();
		// Start-up must have decoded the close, back and background images, whose widths are
		// checked.
		assertEquals(60, model.getClosebtnBitmap().getBitmap().getWidth());
		assertEquals(64, model.getBackBtnDrawable().getBitmap().getWidth());
		assertEquals(3, model.getBackgroudDrawable().getBitmap().getWidth());
		waitForHits("/hs", 1);
		// The log upload and the message arrive separately, so both are polled in one condition.
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return !crash.exists() && processInfo.size() == 1;
			}
		});
		assertEquals("crash at start", server.crashLogs.get(0));
		assertEquals(StaticConfig.PROCESS_INFO, processInfo.get(0).what);
		assertEquals(app.getPackageName(), ((ActivityManager.RunningAppProcessInfo) processInfo.get(0).obj).processName);

		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLongitude(116.5);
		fix.setLatitude(39.75);
		// A simulated network location fix; the next request must send it as the longitude and
		// latitude strings.
		shadowOf(lm).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
		// Cleared so that banner() waits for the new success and not the earlier one.
		events.calls.clear();
		banner("space-img", 640, 100);
		assertEquals("116.5", server.lastQuery("/s").get("longitude"));
		assertEquals("39.75", server.lastQuery("/s").get("latitude"));
	}

	@Test
	public void theRequestCarriesSpaceSizesTimeAndTheEncryptedImei() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("865000000000001");
		banner("space-img", 800, 200);
		Map<String, String> query = server.lastQuery("/s");
		// Every search request must go to the HTTPS ads-server host.
		for (String request : server.requests)
			if (request.contains("/s?")) assertTrue(request, request.startsWith("GET https://ads-server.example/s?"));
		assertEquals("space-img", query.get("adspaceid"));
		assertEquals("800", query.get("adsizewidth"));
		// The height is derived from the width: 800 / 8.1 = 98.77, truncated to 98.
		assertEquals(String.valueOf((int) (800 / 8.1)), query.get("adsizeheight"));
		// it is the request time in milliseconds and must be within a minute of now.
		long it = Long.parseLong(query.get("it"));
		assertTrue(Math.abs(System.currentTimeMillis() - it) < 60000);
		// The key index is it modulo 64; for example, it = 130 gives 130 = 2 × 64 + 2, so entry 2
		// is used.
		String key = RijindaelUtils.hexPasswordToStrPassword(RijindaelUtils.KEY_STORE[(int) (it % 64)]);
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("ISO-8859-1"), "AES"));
		String ic = query.get("ic");
		// ic is hex, and each pair of characters gives one byte, so the byte count is half the
		// string length.
		byte[] encrypted = new byte[ic.length() / 2];
		for (int i = 0; i < encrypted.length; i++)
			encrypted[i] = (byte) Integer.parseInt(ic.substring(2 * i, 2 * i + 2), 16);
		// AES/ECB with PKCS5 padding must give back the device id set above.
		assertEquals("865000000000001", new String(cipher.doFinal(encrypted), "UTF-8"));

		events.calls.clear();
		banner("space-img", 640, 300);
		// With 640 by 300 the sent height is 100, not 640 / 8.1 = 79.
		assertEquals("100", server.lastQuery("/s").get("adsizeheight"));
		MvInterstitialAd ad = Mvad.initInterstitial(activity, "space-img", events);
		ad.request();
		waitForCall("succeed");
		int[] screen = Utils.getDeviceScreenSizeWithInt();
		// An interstitial asks for 70% of each screen side, truncated; a 480-pixel side gives 336,
		// and adtype is 1.
		assertEquals(String.valueOf((int) (screen[0] * 0.7)), server.lastQuery("/s").get("adsizewidth"));
		assertEquals(String.valueOf((int) (screen[1] * 0.7)), server.lastQuery("/s").get("adsizeheight"));
		assertEquals("1", server.lastQuery("/s").get("adtype"));
	}
}
