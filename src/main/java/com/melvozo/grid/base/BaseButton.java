/*
 * Sprite that forwards touch phases to one IButtonSprite listener. setmIButtonSprite must be
 * called before the first touch, because onAreaTouched calls the listener without a null check.
 */
package com.melvozo.grid.base;

import com.melvozo.grid.myinterface.IButtonSprite;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Button sprite. Once registered as a touch area it hands each touch phase to its IButtonSprite:
 * down, move, then up followed by click. It is dimmed to 0.7 alpha while pressed.
 */
public class BaseButton extends Sprite {
	IButtonSprite mIButtonSprite;

	public BaseButton(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			setAlpha(0.7f);
			mIButtonSprite.onDown(this);
		} else if (pSceneTouchEvent.isActionMove()) {
			mIButtonSprite.onMove(this);
		} else if (pSceneTouchEvent.isActionUp()) {
			// Alpha is restored before the listener runs. Release then calls onUp followed by
			// onClick.
			setAlpha(1f);
			mIButtonSprite.onUp(this);
			mIButtonSprite.onClick(this);
		}
		// Returning true consumes every phase, so the touch is not passed on to touch areas
		// beneath the button.
		return true;
	}

	public void setmIButtonSprite(IButtonSprite mIButtonSprite) {
		this.mIButtonSprite = mIButtonSprite;
	}

}
