// Stand-in for AndEngine's GLES2 branch (see README).
// Entities draw on a Canvas in top-left coordinates; with no update loop, a registered modifier
// sets its end values at once.
package org.andengine.entity;

import android.graphics.Canvas;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.opengl.util.GLState;
import org.andengine.util.color.Color;

public class Entity {
	protected float mX, mY, mWidth, mHeight;
	protected float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	protected float mScale = 1;
	protected boolean mVisible = true;
	protected Entity mParent;
	protected final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	public Entity() {
	}

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setColor(Color pColor) {
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
		mAlpha = pColor.getAlpha();
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public float getScaleX() {
		return mScale;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public Entity getParent() {
		return mParent;
	}

	public void attachChild(Entity pEntity) {
		// An entity that already has a parent isn't rejected and stays in both child lists, unlike
		// AndEngine, which throws IllegalStateException.
		pEntity.mParent = this;
		mChildren.add(pEntity);
		pEntity.onAttached();
	}

	public boolean detachSelf() {
		if (mParent == null) {
			return false;
		}
		mParent.mChildren.remove(this);
		mParent = null;
		return true;
	}

	public void onAttached() {
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		pEntityModifier.apply(this);
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		// Only this entity's and its ancestors' offsets are subtracted, so scale is ignored here
		// and in contains, unlike AndEngine, which inverts the full transformation.
		for (Entity entity = this; entity != null; entity = entity.mParent) {
			pX -= entity.mX;
			pY -= entity.mY;
		}
		return new float[] { pX, pY };
	}

	public boolean contains(float pX, float pY) {
		float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] < mWidth && local[1] >= 0 && local[1] < mHeight;
	}

	public void onDraw(GLState pGLState, Camera pCamera) {
		if (mVisible) {
			onManagedDraw(pGLState, pCamera);
		}
	}

	/** Draws itself, then its children, in its own coordinates, scaled about its centre. */
	protected void onManagedDraw(GLState pGLState, Camera pCamera) {
		Canvas canvas = pGLState.getCanvas();
		canvas.save();
		canvas.translate(mX, mY);
		canvas.scale(mScale, mScale, mWidth / 2, mHeight / 2);
		draw(pGLState, pCamera);
		for (Entity child : mChildren) {
			child.onDraw(pGLState, pCamera);
		}
		canvas.restore();
	}

	protected void draw(GLState pGLState, Camera pCamera) {
	}
}
