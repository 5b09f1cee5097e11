/*
 * Keeps the action bar navigation in step with the ViewPager: when a page is selected, the tab at
 * the same index is selected too.
 */
package com.zalnorel.meridian;

import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

 final class TabPageListener extends ViewPager.SimpleOnPageChangeListener {
	private final ActionBar actionBar;
	final MainActivity activity;

	 TabPageListener(MainActivity activity,
			 ActionBar actionBar) {
		this.activity = activity;
		this.actionBar = actionBar;
	}

	public final void onPageSelected(int position) {
		// Page index and tab index are assumed to match one to one.
		actionBar.setSelectedNavigationItem(position);
	}
}
