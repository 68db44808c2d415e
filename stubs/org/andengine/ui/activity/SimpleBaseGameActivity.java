// Stand-in for AndEngine's GLES2 branch (see README).
// It builds the Engine, asks for resources and the scene, and shows a View that draws the scene
// on its Canvas (the camera stretched over the view) and hands the view's touches to the scene.
package org.andengine.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class SimpleBaseGameActivity extends Activity {
	protected Engine mEngine;
	private View mRenderView;

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// Resources and scene are made here at once, unlike AndEngine, which makes them only after
		// its GL surface is created.
		mEngine = new Engine(onCreateEngineOptions());
		onCreateResources();
		mEngine.setScene(onCreateScene());
		mRenderView = new RenderView(this);
		setContentView(mRenderView);
	}

	public Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	/** Runs on the main thread, after what is queued there, and then redraws. */
	public void runOnUpdateThread(Runnable pRunnable) {
		mRenderView.post(pRunnable);
		mRenderView.postInvalidate();
	}

	private class RenderView extends View {

		RenderView(Context pContext) {
			super(pContext);
		}

		@Override
		protected void onDraw(Canvas pCanvas) {
			Camera camera = mEngine.getCamera();
			pCanvas.scale(getWidth() / camera.getWidth(), getHeight() / camera.getHeight());
			mEngine.getScene().onDraw(new GLState(pCanvas), camera);
		}

		@Override
		public boolean onTouchEvent(MotionEvent pMotionEvent) {
			Camera camera = mEngine.getCamera();
			float x = pMotionEvent.getX() * camera.getWidth() / getWidth();
			float y = pMotionEvent.getY() * camera.getHeight() / getHeight();
			mEngine.getScene().onSceneTouchEvent(new TouchEvent(pMotionEvent.getActionMasked(), x, y));
			invalidate();
			return true;
		}
	}
}
