package com.zalnorel.meridian;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher screen: shows the cover, then OpenMainRunnable opens MainActivity.
 */
public class Cover extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cover);
		new Handler().postDelayed(new OpenMainRunnable(this), 2000);
	}
}
