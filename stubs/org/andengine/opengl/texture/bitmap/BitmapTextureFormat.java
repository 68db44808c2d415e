// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.opengl.texture.bitmap;

public enum BitmapTextureFormat {
	RGBA_8888
}
