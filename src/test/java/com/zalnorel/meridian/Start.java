/*
 * Starts the app under Robolectric the way a user does: it resolves the launcher intent, builds
 * that activity, advances the main looper so its delayed start fires, then builds MainActivity
 * from the intent it started. It prints each action bar tab and its list rows, and asserts
 * nothing.
 */
package com.zalnorel.meridian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

/** The app's start, as a user makes it: the launcher entry, Cover's delay, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void launch() throws Exception {
		new File("data/data/com.zalnorel.meridian").mkdirs();
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.zalnorel.meridian");
		// The class is read from the launcher intent, so this builds whichever activity the
		// manifest marks as launcher; asSubclass throws ClassCastException if that class is not an
		// Activity.
		Activity cover = Robolectric.buildActivity(
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
				.setup().get();
		System.out.println("launcher: " + cover.getClass().getName());
		// Runs main-looper work posted up to three seconds ahead; if the cover waits longer, no
		// activity has started yet and next is null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(cover).getNextStartedActivity();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		System.out.println("started: " + main.getClass().getName() + ", cover finished: " + cover.isFinishing());
		ActionBar bar = main.getSupportActionBar();
		for (int tab = 0; tab < bar.getTabCount(); tab++) {
			System.out.println("tab " + tab + ": " + bar.getTabAt(tab).getText());
			ListView page = MeridianAppTest.page(main, tab);
			// A null convertView makes the adapter build a fresh row each time, and each row is
			// expected to contain my_textView1 as a TextView.
			for (int row = 0; row < page.getAdapter().getCount(); row++)
				System.out.println("    " + ((TextView) page.getAdapter().getView(row, null, page)
						.findViewById(R.id.my_textView1)).getText());
		}
	}
}
