// Stand-in for AndEngine's GLES2 branch (see README).
// A grab draws the whole scene, that this grabber is attached to, into a Bitmap at once.
package org.andengine.entity.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.andengine.entity.Entity;
import org.andengine.opengl.util.GLState;

public class ScreenGrabber extends Entity {

	public void grab(int pGrabX, int pGrabY, int pGrabWidth, int pGrabHeight, IScreenGrabberCallback pScreenGrabCallback) {
		Entity root = this;
		while (root.getParent() != null) {
			root = root.getParent();
		}
		Bitmap bitmap = Bitmap.createBitmap(pGrabWidth, pGrabHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.translate(-pGrabX, -pGrabY);
		root.onDraw(new GLState(canvas), null);
		// Called before grab returns, unlike AndEngine, which grabs during the next frame.
		pScreenGrabCallback.onScreenGrabbed(bitmap);
	}

	public interface IScreenGrabberCallback {
		void onScreenGrabbed(Bitmap pBitmap);
	}
}
