// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.util;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

public class StreamUtils {

	/** Flushes and closes the stream, if there is one; a failure is only logged. */
	public static void flushCloseStream(OutputStream pOutputStream) {
		if (pOutputStream != null) {
			try {
				pOutputStream.flush();
				pOutputStream.close();
			} catch (IOException e) {
				Log.e("AndEngine", "flushCloseStream", e);
			}
		}
	}
}
