// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.opengl.texture.region;

import android.graphics.Bitmap;

public interface ITextureRegion {
	float getWidth();

	float getHeight();

	Bitmap getBitmap();
}
