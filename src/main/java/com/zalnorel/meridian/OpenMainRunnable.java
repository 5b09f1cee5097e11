/*
 * When run, opens MainActivity from Cover with a slide animation, then finishes Cover so it is no
 * longer on the back stack.
 */
package com.zalnorel.meridian;

import android.content.Intent;

 final class OpenMainRunnable implements Runnable {
	 final Cover cover;

	  OpenMainRunnable(Cover cover) {
		 this.cover = cover;
	 }

	 public final void run() {
		 Intent intent = new Intent(cover, MainActivity.class);
		 cover.startActivity(intent);
		 cover.overridePendingTransition(android.R.anim.slide_in_left,
				 android.R.anim.slide_out_right);
		 cover.finish();
   }
}
