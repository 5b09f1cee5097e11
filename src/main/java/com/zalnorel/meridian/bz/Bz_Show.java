package com.zalnorel.meridian.bz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows one image, chosen by category ("index") and row position ("str").
 */
public class Bz_Show extends Activity {
	ImageView image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903067);
		image = (ImageView) findViewById(2131165253);
		Intent intent = getIntent();
		String message = intent.getStringExtra("str");
		String title = intent.getStringExtra("title");
		String index = intent.getStringExtra("index");

		System.out.println(index);
		getActionBar().setTitle(title);

		// Both extras are required, and "str" must be a decimal integer within the chosen array.
		int pos = Integer.parseInt(message);
		// Index "1" with str "2" shows the third entry of imageIdsLevel1. Any other index leaves
		// the image unset.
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
	 * The array lengths are 17, 6, 8 and 6, matching the title lists of Bz_Nomal, Bz_Little,
	 * Bz_NvXing and Bz_YaJianKang.
	 */
	int[] imageIdsLevel0 = { 2130837597, 2130837598, 2130837599,
			2130837600, 2130837601, 2130837602, 2130837603,
			2130837604, 2130837605, 2130837606,
			2130837607, 2130837608, 2130837609,
			2130837610, 2130837611, 2130837612,
			2130837613 };

	int[] imageIdsLevel1 = { 2130837621, 2130837622, 2130837623,
			2130837624, 2130837625, 2130837626 };

	int[] imageIdsLevel2 = { 2130837639, 2130837640, 2130837641,
			2130837642, 2130837643, 2130837644, 2130837645,
			2130837646 };

	int[] imageIdsLevel3 = { 2130837664, 2130837665, 2130837666,
			2130837667, 2130837668, 2130837669 };

}
