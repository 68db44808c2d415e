// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.opengl.texture.region;

import android.graphics.Bitmap;

/**
 * Unlike AndEngine's texture area, holds a Bitmap and takes its size.
 */
public class TextureRegion implements ITextureRegion {
	private final Bitmap mBitmap;

	public TextureRegion(Bitmap pBitmap) {
		mBitmap = pBitmap;
	}

	@Override
	public float getWidth() {
		return mBitmap.getWidth();
	}

	@Override
	public float getHeight() {
		return mBitmap.getHeight();
	}

	@Override
	public Bitmap getBitmap() {
		return mBitmap;
	}
}
