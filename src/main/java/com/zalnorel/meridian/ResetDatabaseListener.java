/*
 * Dialog handler that finishes MainActivity and then deletes the database file at the same path
 * Tools opens. Because the file is then missing, the next openDatabaseyn call copies a fresh
 * database from the assets.
 */
package com.zalnorel.meridian;

import android.content.DialogInterface;

import java.io.File;

 final class ResetDatabaseListener implements DialogInterface.OnClickListener {

	 final MainActivity activity;

	 ResetDatabaseListener(MainActivity activity) {
		 this.activity = activity;
	 }

	 public final void onClick(DialogInterface dialog, int which) {
		 
		 activity.finish();
		 
		 File file = new File("data/data/com.zalnorel.meridian/db/meridian.db");
		 
		 if (file.exists()) {
			file.delete();
		 }
		 
	 }

}
