/*
 * Limits drawing of the rectangle and its children to its bounds with the GL scissor test, pushed
 * before the normal draw and popped after it.
 */
package com.melvozo.grid.components;

import com.melvozo.grid.MainGame;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * RectangleBaseNotClip that clips what it and its children draw to its own bounds. Its colour is
 * a see-through white wash, which subclasses may replace.
 */
public abstract class RectangleBase extends RectangleBaseNotClip {

	public RectangleBase(MainGame mainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		setColor(1f, 1f, 1f);
		setAlpha(0.4f);
	}

	@Override
	protected void onManagedDraw(GLState pGLState, Camera pCamera) {
		// The earlier enable state is kept and restored after the pop, so entities drawn later are
		// clipped only if they were before.
		boolean wasScissorTestEnabled = pGLState.enableScissorTest();
		// The box comes from getX and getY, which are relative to the parent; MainGame attaches
		// these rectangles straight to the scene.
		pGLState.glPushScissor((int) getX(), (int) getY(), (int) getWidth(),
				(int) getHeight());
		super.onManagedDraw(pGLState, pCamera);
		pGLState.glPopScissor();
		pGLState.setScissorTestEnabled(wasScissorTestEnabled);
	}

}
