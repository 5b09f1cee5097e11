/*
 * Dialog click handler that stores the MainActivity but performs no action when its button is
 * pressed.
 */
package com.zalnorel.meridian;

import android.content.DialogInterface;

 final class IgnoreDialogListener implements DialogInterface.OnClickListener {
	 final MainActivity activity;

	 IgnoreDialogListener(MainActivity activity) {
		 this.activity = activity;
	 }

	 public final void onClick(DialogInterface dialog, int which) {
		
	 }
}
