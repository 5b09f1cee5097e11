/*
 * Checks the app's screens under Robolectric by starting activities and following the intents that
 * taps fire. A tap records a started activity on the shadow, next checks that intent's class and
 * starts it, and the test then inspects titles, texts, loaded URLs and drawable ids. The database
 * file lives under a relative data directory on the host, which hostDataDir creates before each
 * test. One test deletes the directory and drives the dialog that follows.
 */
package com.zalnorel.meridian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnorel.meridian.bz.Bz_Little;
import com.zalnorel.meridian.bz.Bz_Show;
import com.zalnorel.meridian.web.showwebview;
import com.zalnorel.meridian.web.showwebview_heng;
import com.zalnorel.meridian.xuewei.DuMai;
import com.zalnorel.meridian.xuewei.Feijing;
import com.zalnorel.meridian.xuewei.Xuewei;
import com.zalnorel.meridian.xuewei.Xw_Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class MeridianAppTest {
	/**
	 * Relative to the working directory of the test run; DB is where the tests expect the database
	 * file.
	 */
	static final File APP_DIR = new File("data/data/com.zalnorel.meridian");
	static final File DB = new File(APP_DIR, "db/meridian.db");

	/** On a device Android makes the app's data directory; here the test does that host part. */
	@Before
	public void hostDataDir() {
		APP_DIR.mkdirs();
	}

	static <T extends Activity> T start(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Starts the activity that the last tap asked for, checking its class. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		// getNextStartedActivity removes the intent from the shadow's queue and gives null when
		// none is queued, so each call sees the next start.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return start(cls, intent);
	}

	static ListView page(MainActivity main, int page) {
		// FragmentPagerAdapter tags its fragments android:switcher:<pager id>:<position>, and each
		// page's root view is its ListView.
		return (ListView) main.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + page).getView();
	}

	static MainActivity main() {
		return start(MainActivity.class, new Intent());
	}

	static void tap(ListView list, int position) {
		// Passes null as the row view; the click is keyed only by position and id.
		list.performItemClick(null, position, position);
	}

	@Test
	public void coverOpensMainAfterItsDelayAndFinishes() {
		Cover cover = start(Cover.class, new Intent());
		// Nothing starts before the delay. After three seconds of main-looper time, MainActivity
		// starts and the cover finishes.
		assertNull(shadowOf(cover).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
		assertEquals(MainActivity.class.getName(),
				shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
		assertTrue(cover.isFinishing());
	}

	@Test
	public void tabsAndPagesStayInStepAndListTheMenus() {
		MainActivity main = main();
		ActionBar bar = main.getSupportActionBar();
		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		assertEquals(2, bar.getTabCount());
		pager.setCurrentItem(1);
		// Moving the pager selects the matching tab, and selecting a tab moves the pager.
		assertEquals(1, bar.getSelectedNavigationIndex());
		bar.selectTab(bar.getTabAt(0));
		assertEquals(0, pager.getCurrentItem());
		checkRows(page(main, 0), MainActivity.name1, MainActivity.iconarray1);
		checkRows(page(main, 1), MainActivity.name2, MainActivity.iconarray2);
	}

	static void checkRows(ListView list, String[] names, int[] icons) {
		assertEquals(names.length, list.getAdapter().getCount());
		for (int i = 0; i < names.length; i++) {
			ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.my_textView1)).getText().toString());
			ImageView icon = (ImageView) row.findViewById(R.id.imageView1);
			// Compares the resource id the drawable was created from, not its pixels.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void basicsRowsOpenTheirAssetPagesAndRowThreeTheChannels() throws Exception {
		MainActivity main = main();
		// Row 3 is skipped because it opens the channel list. The other six rows map in order to
		// jljc01 to jljc06; for example, n = 3 is row 4 and jljc04.html.
		int[] rows = { 0, 1, 2, 4, 5, 6 };
		for (int n = 0; n < rows.length; n++) {
			tap(page(main, 0), rows[n]);
			showwebview web = next(main, showwebview.class);
			String url = "file:///android_asset/jljc/jljc0" + (n + 1) + ".html";
			assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
			String title = MainActivity.name1[rows[n]];
			assertEquals(title, web.getActionBar().getTitle());
			InputStream page = web.getAssets().open(url.substring("file:///android_asset/".length()));
			assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("<h1>" + title + "</h1>"));
		}
		tap(page(main, 0), 3);
		next(main, Xw_Main.class);
	}

	@Test
	public void eachChannelShowsItsTextsAndAllOfItsPoints() {
		Xw_Main channels = start(Xw_Main.class, new Intent());
		ListView list = (ListView) channels.findViewById(R.id.my_list);
		// Expected point counts per channel, in list order. getChildCount must match the adapter
		// count, so each list lays out all of its points.
		int[] points = { 11, 21, 45, 21, 9, 19, 67, 27, 9, 23, 43, 14, 24, 28 };
		assertEquals(14, list.getAdapter().getCount());
		for (int i = 0; i < 14; i++) {
			tap(list, i);
			Intent intent = shadowOf(channels).getNextStartedActivity();
			Activity channel = start(loadClass(intent), intent);
			// The column is the first child of the content view's first child; it holds two texts
			// and then the point list.
			ViewGroup column = (ViewGroup) ((ViewGroup) ((ViewGroup) channel
					.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
			// Each text only needs more than 20 characters.
			assertTrue(((TextView) column.getChildAt(0)).getText().length() > 20);
			assertTrue(((TextView) column.getChildAt(1)).getText().length() > 20);
			MyListView pointList = (MyListView) column.getChildAt(2);
			assertEquals(points[i], pointList.getAdapter().getCount());
			assertEquals(points[i], pointList.getChildCount());
		}
	}

	@SuppressWarnings("unchecked")
	static Class<? extends Activity> loadClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			// A class named in the intent that cannot be loaded fails the test as an assertion.
			throw new AssertionError(e);
		}
	}

	@Test
	public void aPointOpensXueweiWithItsStoredFields() {
		Feijing feijing = start(Feijing.class, new Intent());
		tap((ListView) feijing.findViewById(R.id.feijing_acupoints), 0);
		Xuewei point = next(feijing, Xuewei.class);
		assertEquals("中府", point.getActionBar().getTitle());
		assertTrue(((TextView) point.findViewById(R.id.xuewei_text)).getText().toString()
				.startsWith("中府\n\n手太阴肺经\n\n"));
		DuMai duMai = start(DuMai.class, new Intent());
		tap((ListView) duMai.findViewById(R.id.dumai_list), 27);
		// peek leaves the intent queued, so next can still take it; row 27 sends the stored key
		// "361".
		Intent last = shadowOf(duMai).peekNextStartedActivity();
		assertEquals("361", last.getStringExtra("xuewei"));
		assertEquals("龈交", next(duMai, Xuewei.class).getActionBar().getTitle());
	}

	@Test
	public void ailmentRowsOpenTheirListsAndAnEntryItsImage() {
		MainActivity main = main();
		Class<?>[] lists = { com.zalnorel.meridian.bz.Bz_Nomal.class, Bz_Little.class,
				com.zalnorel.meridian.bz.Bz_NvXing.class, com.zalnorel.meridian.bz.Bz_YaJianKang.class };
		for (int i = 0; i < 4; i++) {
			tap(page(main, 1), i);
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(lists[i].getName(), intent.getComponent().getClassName());
			assertEquals(MainActivity.name2[i], intent.getStringExtra("title"));
			assertEquals(String.valueOf(i), intent.getStringExtra("index"));
		}
		// Starts the list directly with the extras that the main page sent for row 1.
		Intent little = new Intent().putExtra("title", MainActivity.name2[1]).putExtra("index", "1");
		Bz_Little list = start(Bz_Little.class, little);
		assertEquals(MainActivity.name2[1], list.getActionBar().getTitle());
		tap((ListView) list.findViewById(R.id.my_list), 2);
		Bz_Show show = next(list, Bz_Show.class);
		assertEquals("颈椎病的按摩治疗", show.getActionBar().getTitle());
		ImageView image = (ImageView) show.findViewById(R.id.show_image);
		assertEquals(R.drawable.bz1_02, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void aDatabaseThatCannotOpenAsksAndResetDeletesIt() {
		// Deletes the file first, because File.delete removes only empty directories.
		DB.delete();
		new File(APP_DIR, "db").delete();
		APP_DIR.delete();
		MainActivity main = main();
		tap(page(main, 0), 0);
		// With no database, the row starts nothing and shows a dialog instead.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// The neutral button, then the negative button of the dialog that alertDia opens: neither
		// finishes the activity nor creates the database.
		press(DialogInterface.BUTTON_NEUTRAL);
		main.alertDia();
		press(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());
		assertFalse(DB.exists());

		APP_DIR.mkdirs();
		// Once the directory exists, isChecked creates the database file.
		assertTrue(main.isChecked());
		assertTrue(DB.exists());
		main.alertDia();
		// Positive deletes the database and finishes the activity; openDatabaseyn then creates the
		// file again.
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
		assertFalse(DB.exists());
		assertTrue(new Tools().openDatabaseyn(main) != null);
		assertTrue(DB.exists());
	}

	static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idles the main looper so that work posted by the click runs before the next check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void landscapePageLoadsItsUrlAndAsksForLandscape() {
		// bdtwo carries the URL to load, and title carries the action bar title.
		Intent intent = new Intent().putExtra("bdtwo", "file:///android_asset/jljc/jljc02.html")
				.putExtra("title", "横屏");
		showwebview_heng page = start(showwebview_heng.class, intent);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
		assertEquals("横屏", page.getActionBar().getTitle());
		assertEquals("file:///android_asset/jljc/jljc02.html",
				shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
	}
}
