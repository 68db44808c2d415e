/*
 * Bottom toolbar that, when attached, loads its textures, covers itself with a background sprite
 * and lays out six touch buttons in equal slots, plus a highlight rectangle kept off-screen. The
 * same object is the click listener for every button, so onClick compares the tapped sprite
 * against each field and forwards the action to MainGame: next frame, overlay toggle, image
 * chooser, save or share capture, or the store listing. The highlight moves under the overlay
 * button or back off-screen, depending on what clickButtonOverlay returns.
 */
package com.melvozo.grid.components;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.util.UtilLib;

import com.melvozo.grid.Config;
import com.melvozo.grid.MainGame;
import com.melvozo.grid.base.BaseButton;
import com.melvozo.grid.myinterface.IButtonSprite;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class RectangleBottom extends RectangleBaseNotClip implements
		IButtonSprite {
	ITextureRegion mbtnSelectFrameTTR, mbtnOverlayTTR, mbtnSaveTTR,
			mbtnShareTTR, mbtnGalleryTTR, mbtnMoreTTR;
	ITextureRegion mBgTTR;
	BaseButton btnFrame, btnOverlay, btnSave, btnShare, btnGallery, btnMore;
	/**
	 * Highlight behind the overlay button; it is hidden by parking it at x -1000 rather than by
	 * detaching it.
	 */
	Rectangle mRectangleSelect;

	public RectangleBottom(MainGame mainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		setColor(Color.BLACK);
		setAlpha(0.1f);
	}

	@Override
	public void loadResource() {
		mbtnSelectFrameTTR = mMainGame.loadTextureRegion("bottom/",
				"btn_frame.png", 150, 150, mListBitmapTextureAtlas);
		mbtnOverlayTTR = mMainGame.loadTextureRegion("bottom/",
				"btn_overlays.png", 150, 150, mListBitmapTextureAtlas);
		mbtnSaveTTR = mMainGame.loadTextureRegion("bottom/", "btn_save.png",
				150, 150, mListBitmapTextureAtlas);
		mbtnShareTTR = mMainGame.loadTextureRegion("bottom/", "btn_share.png",
				150, 150, mListBitmapTextureAtlas);
		mbtnGalleryTTR = mMainGame.loadTextureRegion("bottom/", "btn_gallery.png",
				150, 150, mListBitmapTextureAtlas);
		mbtnMoreTTR = mMainGame.loadTextureRegion("bottom/", "btn_more.png", 150,
				150, mListBitmapTextureAtlas);
		mBgTTR = mMainGame.loadTextureRegion("bottom/", "bg_bottom_main.png",
				720, 120, mListBitmapTextureAtlas);
	}

	@Override
	public void onAttached() {
		super.onAttached();
		// Textures load here so that the layout below can read their sizes.
		loadResource();
		Sprite mSpriteBG = new Sprite(0, 0, getWidth(), getHeight(),
				mBgTTR, mVertexBufferObjectManager);
		attachChild(mSpriteBG);
		iniRectangleToolsBottom();
	}

	public void iniRectangleToolsBottom() {
		// Six equal slots; the icon keeps the region's aspect ratio at slot width.
		float pWidth = (getWidth()) / 6;
		float pWidthStart = pWidth;
		float pHeight = mbtnSelectFrameTTR.getHeight() * pWidth
				/ mbtnSelectFrameTTR.getWidth();
		int index = 0;
		// If the icon would be taller than the bar, it is sized to the bar height instead, e.g. a
		// 720x100 bar gives 100-wide icons.
		if (pHeight > getHeight()) {
			pWidth = getHeight();
			pHeight = mbtnSelectFrameTTR.getHeight() * pWidth
					/ mbtnSelectFrameTTR.getWidth();
		}
		// Centres the icon in slot index: x = index*slot - slot/2 - size/2. On a 720x120 bar
		// button 1 lands at 0 and the sixth at 600. Index 0 gives -120, but the highlight is moved
		// to -1000 anyway.
		float pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		float pY = getHeight() / 2 - pHeight / 2;

		//draw rectangle select
		mRectangleSelect = new Rectangle(pX, 0, pWidth, getHeight(),
				mVertexBufferObjectManager);
		mRectangleSelect.setColor(22f / 255, 48f / 255, 53f / 255);
		// Starts hidden off-screen; the overlay click moves it in.
		mRectangleSelect.setPosition(-1000, 0);
		attachChild(mRectangleSelect);
		
		index++;
		
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		//btnFrame
		btnFrame = new BaseButton(pX, pY, pWidth, pHeight, mbtnSelectFrameTTR,
				mVertexBufferObjectManager);
		btnFrame.setmIButtonSprite(this);
		// Each button is both attached and registered as a scene touch area, since attaching alone
		// does not deliver touches.
		mScene.registerTouchArea(btnFrame);
		attachChild(btnFrame);

		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnOverlay = new BaseButton(pX, pY, pWidth, pHeight,
				mbtnOverlayTTR, mVertexBufferObjectManager);
		btnOverlay.setmIButtonSprite(this);
		mScene.registerTouchArea(btnOverlay);
		attachChild(btnOverlay);

		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnGallery = new BaseButton(pX, pY, pWidth, pHeight,
				mbtnGalleryTTR, mVertexBufferObjectManager);
		btnGallery.setmIButtonSprite(this);
		mScene.registerTouchArea(btnGallery);
		attachChild(btnGallery);
		
		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnSave = new BaseButton(pX, pY, pWidth, pHeight,
				mbtnSaveTTR, mVertexBufferObjectManager);
		btnSave.setmIButtonSprite(this);
		mScene.registerTouchArea(btnSave);
		attachChild(btnSave);

		index++;
		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnShare = new BaseButton(pX, pY, pWidth, pHeight,
				mbtnShareTTR, mVertexBufferObjectManager);
		btnShare.setmIButtonSprite(this);
		mScene.registerTouchArea(btnShare);
		attachChild(btnShare);
		
		// The last button uses index+1 without incrementing, which is slot 6.
		pX = (index + 1) * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnMore = new BaseButton(pX, pY, pWidth, pHeight,
				mbtnMoreTTR, mVertexBufferObjectManager);
		btnMore.setmIButtonSprite(this);
		mScene.registerTouchArea(btnMore);
		attachChild(btnMore);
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
	public Sprite onClick(final Sprite mSprite) {
		if (mSprite == btnFrame) {
			mMainGame.nextSelectFrame();
		} else if (mSprite == btnOverlay) {
			// The overlay toggle runs inside an IHandler given to MyLibUtil.handlerDoWork. If
			// clickButtonOverlay returns true, the highlight moves to the tapped button's x; if
			// false, it is parked at -1000. Its y is kept either way.
			MyLibUtil.handlerDoWork(new IHandler() {
				
				@Override
				public void doWork() {
					boolean b = mMainGame.clickButtonOverlay();
					if(b){
						mRectangleSelect.setPosition(mSprite.getX(), mRectangleSelect.getY());
					}else {
						mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());
					}
				}
			});
			
		}else if (mSprite == btnGallery) {
			mMainGame.showDialogChooseImage();
		} else if (mSprite == btnSave) {
			// Save and share make the same capture call with a file name of Config.NAME_PHOTO_SAVE
			// plus the current time in milliseconds plus .png, and differ only in the action
			// string.
			mMainGame.capture(Config.NAME_PHOTO_SAVE+System.currentTimeMillis()+".png", "SAVE", null, null);
		} else if (mSprite == btnShare) {
			mMainGame.capture(Config.NAME_PHOTO_SAVE+System.currentTimeMillis()+".png", "SHARE", null, null);
		} else if(mSprite == btnGallery){
			try {
				UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
			} catch (Exception e) {
			}
		}else if(mSprite == btnMore){
			UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
		}

		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}

	
	/**
	 * Parks the highlight at x -1000, as a false overlay result does.
	 */
	public void hideRectangleSelect(){
		mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());
	}
}
