// Stand-in for AndEngine's GLES2 branch (see README).
// It wraps the Canvas being drawn on; a scissor clips that Canvas in its current coordinates.
package org.andengine.opengl.util;

import android.graphics.Canvas;

public class GLState {
	private final Canvas mCanvas;
	private boolean mScissorTestEnabled;

	public GLState(Canvas pCanvas) {
		mCanvas = pCanvas;
	}

	public Canvas getCanvas() {
		return mCanvas;
	}

	/** @return the previous state. */
	public boolean enableScissorTest() {
		return setScissorTestEnabled(true);
	}

	/** @return the previous state. */
	public boolean setScissorTestEnabled(boolean pEnabled) {
		boolean previous = mScissorTestEnabled;
		mScissorTestEnabled = pEnabled;
		return previous;
	}

	public void glPushScissor(int pX, int pY, int pWidth, int pHeight) {
		mCanvas.save();
		// Clipping is decided at push time, unlike GL, where a scissor applies whenever the test
		// is on.
		if (mScissorTestEnabled) {
			mCanvas.clipRect(pX, pY, pX + pWidth, pY + pHeight);
		}
	}

	public void glPopScissor() {
		mCanvas.restore();
	}
}
