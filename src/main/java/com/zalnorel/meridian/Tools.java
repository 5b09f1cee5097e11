/*
 * Opens the app's SQLite database file. The first time the file is missing, it copies meridian.dat
 * from the assets into the db directory, then calls itself again to open the new copy.
 */
package com.zalnorel.meridian;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Tools {
	String dbPath = "data/data/com.zalnorel.meridian/db/meridian.db";
	String dbDir = "data/data/com.zalnorel.meridian/db";

	/**
	 * Returns null only when the copy fails. After a successful copy, the second call finds the
	 * file and takes the exists branch, so the recursion goes one level deep.
	 */
	public SQLiteDatabase openDatabaseyn(Context context) {
		SQLiteDatabase database = null;
		File file = new File(dbPath);
		if (file.exists()) {
			database = SQLiteDatabase.openOrCreateDatabase(file, null);
			return database;
		} else {
			// The directory must exist before FileOutputStream can create the file; if it is
			// missing, the stream throws and the method returns null.
			new File(dbDir).mkdir();
			// Copy the bundled database out of the assets on first use
			try (InputStream mInputStream = context.getAssets().open(
						"meridian.dat");
				FileOutputStream mFileOutputStream = new FileOutputStream(file)) {
				byte[] mbyte = new byte[1024];
				int count = -1;
				// Copies in 1 KB chunks and writes only the count actually read, so the last
				// partial chunk adds no extra bytes.
				while ((count = mInputStream.read(mbyte)) > 0) {
					mFileOutputStream.write(mbyte, 0, count);
				}
				mFileOutputStream.flush();
				mFileOutputStream.close();
				mInputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
				// A partial copy would pass the exists check next time
				file.delete();
				return database;
			}

			return openDatabaseyn(context);
		}
	}


}
