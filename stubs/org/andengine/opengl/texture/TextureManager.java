// Stand-in for AndEngine's GLES2 branch (see README).
// There is no GPU memory to manage: each region holds its own Bitmap.
package org.andengine.opengl.texture;

public class TextureManager {
}
