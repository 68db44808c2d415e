/*
 * A scene sprite that carries its source bitmap, a type and id string, and the texture atlas and
 * region it draws from. When attached to the scene it plays an entry animation that fades in while
 * the scale pops up and settles. unload releases the atlas and clears the region field.
 */
package com.melvozo.grid;

import android.graphics.Bitmap;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ItemEditor extends Sprite {

	/**
	 * Both start as empty strings, but the constructor overwrites them with whatever it is passed,
	 * including null.
	 */
	public String type = "";
	public String id = "" ;
	public Bitmap mBitmap;
	MainGame mMainGame;

	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mITextureRegion;

	public ItemEditor(MainGame mMainGame, Bitmap mBitmap, String type, String id, float pX, float pY,
			BitmapTextureAtlas mBitmapTextureAtlas,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mMainGame = mMainGame;
		this.mBitmap = mBitmap;
		this.type = type;
		this.id = id;
		this.mBitmapTextureAtlas = mBitmapTextureAtlas;
		this.mITextureRegion = pTextureRegion;

	}

	@Override
	public void onAttached() {
		super.onAttached();

		// Fade in while popping up past full size and settling back
		AlphaModifier mAlphaModifier = new AlphaModifier(1f, 0f, 1f);

		// The scale grows from 0.7 to 1.3 over 0.5 s, then shrinks from 1.3 to 1.0 over 0.5 s. The
		// two steps take 1 s in all, so the scale ends at 1.0 just as the 1 s fade reaches full
		// opacity.
		ScaleModifier mScaleModifier1 = new ScaleModifier(0.5f, 0.7f, 1.3f);
		ScaleModifier mScaleModifier2 = new ScaleModifier(0.5f, 1.3f, 1.0f);

		SequenceEntityModifier mEntityModifier = new SequenceEntityModifier(
				mScaleModifier1, mScaleModifier2);
		// Runs the fade and the two-step scale at the same time rather than one after the other.
		ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(
				mAlphaModifier, mEntityModifier);
		registerEntityModifier(mParallelEntityModifier);

	}

	/**
	 * Skips the atlas when none was given. Only this field's region is cleared; the region handed
	 * to the Sprite constructor is not touched here.
	 */
	public void unload() {
		if (mBitmapTextureAtlas != null)
			mBitmapTextureAtlas.unload();
		mITextureRegion = null;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BitmapTextureAtlas getmBitmapTextureAtlas() {
		return mBitmapTextureAtlas;
	}

	public void setmBitmapTextureAtlas(
			BitmapTextureAtlas mBitmapTextureAtlas) {
		this.mBitmapTextureAtlas = mBitmapTextureAtlas;
	}

	public ITextureRegion getmITextureRegion() {
		return mITextureRegion;
	}

	public void setmITextureRegion(ITextureRegion mITextureRegion) {
		this.mITextureRegion = mITextureRegion;
	}

	public Bitmap getmBitmap() {
		return mBitmap;
	}

	public void setmBitmap(Bitmap mBitmap) {
		this.mBitmap = mBitmap;
	}

	public MainGame getmMainGame() {
		return mMainGame;
	}

	public void setmMainGame(MainGame mMainGame) {
		this.mMainGame = mMainGame;
	}

}
