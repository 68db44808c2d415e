// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.entity.sprite;

import android.graphics.Paint;
import android.graphics.RectF;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Draws its region's Bitmap stretched to its size. */
public class Sprite extends Entity implements ITouchArea {
	protected final ITextureRegion mTextureRegion;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
		mTextureRegion = pTextureRegion;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	@Override
	protected void draw(GLState pGLState, Camera pCamera) {
		Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
		// Only alpha is applied; the colour set on the sprite is ignored, unlike AndEngine, which
		// tints the texture by it.
		paint.setAlpha((int) (mAlpha * 255));
		pGLState.getCanvas().drawBitmap(mTextureRegion.getBitmap(), null, new RectF(0, 0, mWidth, mHeight), paint);
	}
}
