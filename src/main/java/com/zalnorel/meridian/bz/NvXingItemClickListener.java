/*
 * Opens Bz_Show for the tapped row of Bz_NvXing. It passes the row position as the string "str",
 * the category index unchanged, and a title made by appending a fixed suffix to the row's title.
 */
package com.zalnorel.meridian.bz;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class NvXingItemClickListener implements AdapterView.OnItemClickListener {
	final Bz_NvXing activity;

	NvXingItemClickListener(Bz_NvXing activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView parent, View view,
			int position, long id) {
		String msg = String.valueOf(position);
		// The position indexes titles directly, which works because the adapter rows were built
		// from this array in the same order.
		String title = activity.titles[position] + "的按摩治疗";
		Intent intent = new Intent(activity, Bz_Show.class);
		intent.putExtra("index", activity.index);
		intent.putExtra("str", msg);
		intent.putExtra("title", title);
		activity.startActivity(intent);
	}
}
