/*
 * Top bar that, on attach, loads four textures and lays out a background, a back button at the
 * left edge, a gift button toward the right and a centred title. It sizes each from the bar height
 * while keeping the textures' aspect ratios. It is the click listener of both buttons: back
 * forwards to MainGame.onBackPressed and gift opens the developer's store listing. animation
 * builds a fade-in combined with a grow-then-settle scale for any rectangle passed in.
 */
package com.melvozo.grid.components;

import admob.libs.util.UtilLib;

import com.baselib.myconfig.ConfigScreen;
import com.melvozo.grid.Config;
import com.melvozo.grid.MainGame;
import com.melvozo.grid.base.BaseButtonTop;
import com.melvozo.grid.myinterface.IButtonSprite;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class RectangleTop extends RectangleBase implements IButtonSprite {

	ITextureRegion mBackTTR, mBgTopTTR, mTitleTTR, mGiftTTR;

	/**
	 * This class's own field, set after super in the constructor and used to register the buttons.
	 */
	Scene mScene;
	BaseButtonTop btnBack, btnGift;

	public RectangleTop(MainGame mainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		setColor(Color.BLACK);
		setAlpha(0.1f);
		this.mScene = mScene;
	}

	@Override
	public void loadResource() {

		mBackTTR = mMainGame.loadTextureRegion("top/", "btn_back.png", 150,
				150, mListBitmapTextureAtlas);
		// Reuses the bottom bar's background image.
		mBgTopTTR = mMainGame.loadTextureRegion("bottom/", "bg_bottom_main.png",
				720, 120, mListBitmapTextureAtlas);
		mTitleTTR = mMainGame.loadTextureRegion("top/", "title.png", 256, 58,
				mListBitmapTextureAtlas);
		mGiftTTR = mMainGame.loadTextureRegion("top/", "btn_gift.png", 150,
				150, mListBitmapTextureAtlas);

	}

	@Override
	public void onAttached() {
		super.onAttached();
		loadResource();
		Sprite mSpriteBG = new Sprite(0, 0, getWidth(), getHeight(),
				mBgTopTTR, mVertexBufferObjectManager);
		attachChild(mSpriteBG);

		// Buttons take 90% of the bar height, with width from the texture ratio. A 120-high bar
		// gives 108x108 at x 10, y 6, and both buttons are then scaled to 0.9.
		float pHeight = (getHeight() / 10) * 9;
		float pWidth = (mBackTTR.getWidth() * pHeight) / mBackTTR.getHeight();
		float pX = 10;
		float pY = getHeight() / 2 - pHeight / 2;
		btnBack = new BaseButtonTop(pX, pY, pWidth, pHeight, mBackTTR,
				mVertexBufferObjectManager);
		attachChild(btnBack);
		btnBack.setmIButtonSprite(this);
		mScene.registerTouchArea(btnBack);
		btnBack.setScale(0.9f);

		// The gift x is the screen width minus the texture's width, not a value taken from this
		// bar's width.
		pX = ConfigScreen.SCREENWIDTH - mGiftTTR.getWidth();
		btnGift = new BaseButtonTop(pX, pY, pWidth, pHeight, mGiftTTR,
				mVertexBufferObjectManager);
		attachChild(btnGift);
		btnGift.setmIButtonSprite(this);
		mScene.registerTouchArea(btnGift);
		btnGift.setScale(0.9f);

		// The title takes 70% of the height. On a 720x120 bar that is 84 high and 256*84/58 ≈
		// 370.8 wide, centred at x ≈ 174.6, y 18.
		pHeight = (getHeight() / 10) * 7;
		pWidth = (mTitleTTR.getWidth() * pHeight) / mTitleTTR.getHeight();
		pX = getWidth() / 2 - pWidth / 2;
		pY = getHeight() / 2 - pHeight / 2;
		Sprite mSpriteTitle = new Sprite(pX, pY, pWidth, pHeight, mTitleTTR,
				mVertexBufferObjectManager);
		attachChild(mSpriteTitle);

	}

	public void animation(Rectangle mRectangle) {
		// Fades from 0 to 1 over one second. In parallel it scales from 0.8 to 1.2 in half a
		// second and back to 1.0 in the next half.
		AlphaModifier mAlphaModifier = new AlphaModifier(1, 0, 1);
		ScaleModifier mScaleModifier1 = new ScaleModifier(0.5f, 0.8f, 1.2f);
		ScaleModifier mScaleModifier2 = new ScaleModifier(0.5f, 1.2f, 1.0f);
		SequenceEntityModifier mEntityModifier = new SequenceEntityModifier(
				mScaleModifier1, mScaleModifier2);
		ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(
				mAlphaModifier, mEntityModifier);
		mRectangle.registerEntityModifier(mParallelEntityModifier);
	}

	@Override
	public Sprite onDown(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onUp(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onMove(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onClick(Sprite mSprite) {
		if (mSprite == btnBack) {
			mMainGame.onBackPressed();
		}
		if (mSprite == btnGift) {
			UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
		}
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}

}
