// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
