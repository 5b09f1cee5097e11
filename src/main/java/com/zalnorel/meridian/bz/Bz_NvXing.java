/*
 * List screen for one category, showing eight fixed titles that share one row icon through a
 * SimpleAdapter over maps keyed "title" and "img". The category title and index arrive as extras.
 * The index is kept so that NvXingItemClickListener can forward it to Bz_Show, where it selects an
 * image table and the tapped row selects the image within it.
 */
package com.zalnorel.meridian.bz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.zalnorel.meridian.R;

import java.util.ArrayList;
import java.util.HashMap;

public class Bz_NvXing extends Activity {
	String title;
	String index;
	/**
	 * Eight entries, matching imageIdsLevel2 (bz2_00 to bz2_07), which is the table chosen by
	 * index "2".
	 */
	String[] titles = { "活肤护肤", "去水肿", "去斑", "去眼袋", "去黑眼圈", "轻松美发", "丰胸塑胸",
			"腰部塑性" };

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private ArrayList buildItemList() {
		ArrayList items = new ArrayList();
		for (int i = 0; i < titles.length; ++i) {
			HashMap map = new HashMap();
			map.put("title", titles[i]);
			map.put("img", R.drawable.bz_row_icon);
			items.add(map);
		}
		return items;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_screen);
		Intent intent = getIntent();
		title = intent.getStringExtra("title");
		index = intent.getStringExtra("index");
		getActionBar().setTitle(title);

		ListView listview = (ListView) findViewById(R.id.my_list);
		// The from keys and to ids pair by position: "title" fills my_txt and "img" fills
		// imageView.
		listview.setAdapter(new SimpleAdapter(this, buildItemList(), R.layout.list_row,
				new String[] { "title", "img" }, new int[] { R.id.my_txt,
						R.id.imageView }));
		listview.setOnItemClickListener(new NvXingItemClickListener(this));
	}
}
