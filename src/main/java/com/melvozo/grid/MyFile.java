/*
 * Prepares storage folders and writes bitmaps to disk. ini must run before anything reads the
 * Config paths: it makes the photo and temp folders, or, if the photo folder still does not exist,
 * switches both paths to the app's external storage folder. It then makes sure an empty share file
 * exists there. saveFile writes one bitmap as a PNG to the given path.
 */
package com.melvozo.grid;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.util.FileUtils;
import org.andengine.util.StreamUtils;

public class MyFile {

	public static void ini(Activity mActivity) {

		File mFile = new File(Config.PATH_FILE_ROOT);
		if (mFile.isDirectory() == false) {
			mFile.mkdirs();
		}

		// Checks again after mkdirs; a failed mkdirs leaves the folder missing and sends control
		// to the fallback.
		mFile = new File(Config.PATH_FILE_ROOT);

		if (mFile.exists()) {
			mFile = new File(Config.PATH_FILE_TMP);
			if (mFile.isDirectory() == false)
				mFile.mkdirs();
		} else {
			// Fall back to the app's external storage folder
			String path = FileUtils.getAbsolutePathOnExternalStorage(mActivity,
					"");
			Config.PATH_FILE_ROOT = path;
			Config.PATH_FILE_TMP = path;
			mFile = new File(path);

			if (mFile.isDirectory() == false)
				mFile.mkdirs();
		}

		// After the fallback, the share file lands in the external storage folder, because both
		// paths now point there.
		String pathNewFile = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;

		File f = new File(pathNewFile);
		if (!f.exists()) {
			try {
				f.createNewFile();
			} catch (IOException e) {
				// A failure is only printed; ini still returns normally.
				e.printStackTrace();
			}
		}

	}

	public static void saveFile(Bitmap mBitmap, String path) {
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(path);

			// PNG is lossless, so the quality value of 100 has no effect. The stream is closed on
			// both the success and the not-found paths.
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			StreamUtils.flushCloseStream(out);
			Log.e("", "saveFile = " + path);
		} catch (FileNotFoundException e) {
			StreamUtils.flushCloseStream(out);
			Log.e("", "Error saving file to: " + path);
		}
	}

}
