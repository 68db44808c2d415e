// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
