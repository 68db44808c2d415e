/*
 * Frame layer that shows a bitmap as a texture stretched over the rectangle. reLoad replaces the
 * whole texture and sprite on each call. It unloads the old atlas, unregisters and removes the old
 * sprite, and builds a new atlas the size of the bitmap. It fills that atlas through a decorated
 * empty source that paints the bitmap with a shader, then attaches and registers a fresh sprite.
 */
package com.melvozo.grid.components;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

import com.melvozo.grid.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.EmptyBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class RectangleFrame extends RectangleBase {
	/**
	 * Null until the first reLoad; replaced on every call.
	 */
	public Sprite mSprite;
	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mITextureRegion;

	public RectangleFrame(MainGame mainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		setColor(Color.TRANSPARENT);
	}

	@Override
	public void loadResource() {

	}

	/**
	 * pBitmap must be non-null, since its size is read to size the atlas.
	 */
	public void reLoad(Bitmap pBitmap) {
		if (mBitmapTextureAtlas != null) {
			mBitmapTextureAtlas.unload();
		}
		if (mSprite != null) {
			mScene.unregisterTouchArea(mSprite);
			mMainGame.removeEntity(mSprite);
		}
		// RGBA_8888 keeps the alpha channel. Because the atlas matches the bitmap exactly, the
		// region at 0,0 covers all of it.
		mBitmapTextureAtlas = new BitmapTextureAtlas(
				mMainGame.getTextureManager(), pBitmap.getWidth(),
				pBitmap.getHeight(), BitmapTextureFormat.RGBA_8888,
				TextureOptions.BILINEAR);
		mITextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(mBitmapTextureAtlas, getAtlasBitmap(pBitmap.getWidth(), pBitmap.getHeight(), pBitmap), 0, 0);
		mBitmapTextureAtlas.load();
		// The sprite takes this rectangle's size, so the bitmap is scaled to fit whatever its own
		// size.
		mSprite = new Sprite(0, 0, getWidth(), getHeight(), mITextureRegion,
				mVertexBufferObjectManager);
		attachChild(mSprite);
		mScene.registerTouchArea(mSprite);
	}

	public IBitmapTextureAtlasSource getAtlasBitmap(final int width, final int height, final Bitmap pBitmap) {
		final IBitmapTextureAtlasSource baseTexture = new EmptyBitmapTextureAtlasSource(width, height);

		final IBitmapTextureAtlasSource decoratedTexture = new BaseBitmapTextureAtlasSourceDecorator(baseTexture) {
			@Override
			protected void onDecorateBitmap(Canvas pCanvas) throws Exception {
				mPaint.setAntiAlias(true);
				mPaint.setDither(true);
				// REPEAT tiling matters only if width or height exceed the bitmap; from reLoad
				// they equal it, so one copy fills the rect.
				BitmapShader b = new BitmapShader(pBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		        mPaint.setShader(b);
				pCanvas.drawRect(0, 0, width, height, mPaint);
			}

			@Override
			public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
				throw new IModifier.DeepCopyNotSupportedException();
			}
		};
		return decoratedTexture;
	}

}
