/*
 * Shows one illustration chosen by two extras. "index" picks one of four drawable tables, one per
 * category list, and "str" is the tapped row position, parsed to an int that indexes into that
 * table. For example, index "2" with str "5" shows bz2_05, the sixth entry of imageIdsLevel2. The
 * "title" extra is shown in the action bar.
 */
package com.zalnorel.meridian.bz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.zalnorel.meridian.R;

public class Bz_Show extends Activity {
	ImageView image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bz_show);
		image = (ImageView) findViewById(R.id.show_image);
		Intent intent = getIntent();
		String message = intent.getStringExtra("str");
		String title = intent.getStringExtra("title");
		String index = intent.getStringExtra("index");

		System.out.println(index);
		getActionBar().setTitle(title);

		// The parsed position must fall within the chosen table; each table's length matches the
		// row count of the list that sends that index.
		int pos = Integer.parseInt(message);
		// An index other than "0" to "3" matches no branch and leaves the image view unset.
		if (index.equals("0")) {
			image.setImageResource(imageIdsLevel0[pos]);
		} else if (index.equals("1")) {
			image.setImageResource(imageIdsLevel1[pos]);
		} else if (index.equals("2")) {
			image.setImageResource(imageIdsLevel2[pos]);
		} else if (index.equals("3")) {
			image.setImageResource(imageIdsLevel3[pos]);
		}
	}

	/**
	 * Field initializers run when the instance is constructed, before onCreate, so these tables
	 * are ready even though they are declared below it.
	 */
	int[] imageIdsLevel0 = { R.drawable.bz0_00, R.drawable.bz0_01, R.drawable.bz0_02,
			R.drawable.bz0_03, R.drawable.bz0_04, R.drawable.bz0_05, R.drawable.bz0_06,
			R.drawable.bz0_07, R.drawable.bz0_08, R.drawable.bz0_09,
			R.drawable.bz0_10, R.drawable.bz0_11, R.drawable.bz0_12,
			R.drawable.bz0_13, R.drawable.bz0_14, R.drawable.bz0_15,
			R.drawable.bz0_16 };

	int[] imageIdsLevel1 = { R.drawable.bz1_00, R.drawable.bz1_01, R.drawable.bz1_02,
			R.drawable.bz1_03, R.drawable.bz1_04, R.drawable.bz1_05 };

	int[] imageIdsLevel2 = { R.drawable.bz2_00, R.drawable.bz2_01, R.drawable.bz2_02,
			R.drawable.bz2_03, R.drawable.bz2_04, R.drawable.bz2_05, R.drawable.bz2_06,
			R.drawable.bz2_07 };

	int[] imageIdsLevel3 = { R.drawable.bz3_00, R.drawable.bz3_01, R.drawable.bz3_02,
			R.drawable.bz3_03, R.drawable.bz3_04, R.drawable.bz3_05 };

}
