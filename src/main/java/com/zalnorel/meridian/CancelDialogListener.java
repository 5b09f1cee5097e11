/*
 * Click handler for a dialog button that keeps a reference to MainActivity but takes no action
 * when the button is pressed.
 */
package com.zalnorel.meridian;

import android.content.DialogInterface;

  final class CancelDialogListener implements DialogInterface.OnClickListener {
	  final MainActivity activity;

	  CancelDialogListener(MainActivity activity) {
		  this.activity = activity;
	  }

	  public final void onClick(DialogInterface dialog, int which) {
	
	  }
}
