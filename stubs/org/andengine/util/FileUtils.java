// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.util;

import android.content.Context;

public class FileUtils {

	/** The app's own folder on external storage, with pFilePath after its slash. */
	public static String getAbsolutePathOnExternalStorage(Context pContext, String pFilePath) {
		return pContext.getExternalFilesDir(null).getAbsolutePath() + "/" + pFilePath;
	}
}
