/*
 * Returns the external storage root when it is mounted, otherwise the app's own internal files
 * directory.
 */
package com.garberen.goodhouse.util;

import android.content.Context;
import android.os.Environment;

public class SDCardUtils {

	public static String getExternalStoragePath(Context ctx) {
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
			return Environment.getExternalStorageDirectory().getAbsolutePath();
		return ctx.getFilesDir().getAbsolutePath();
	}
}
