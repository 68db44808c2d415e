// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.entity.primitive;

import android.graphics.Paint;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Unlike AndEngine's, ignores the buffer manager and paints its bounds onto a Canvas.
 */
public class Rectangle extends Entity {

	public Rectangle(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}

	@Override
	protected void draw(GLState pGLState, Camera pCamera) {
		Paint paint = new Paint();
		paint.setColor(android.graphics.Color.argb(mAlpha, mRed, mGreen, mBlue));
		pGLState.getCanvas().drawRect(0, 0, mWidth, mHeight, paint);
	}
}
