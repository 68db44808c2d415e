/*
 * Adds no behaviour of its own. The constructor passes every argument to BaseButton, so touches,
 * dimming and the listener rule all come from there.
 */
package com.melvozo.grid.base;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * The top bar's button. Its pressed look is BaseButton's dimming, so the 0.9 scale RectangleTop
 * gives it stays.
 */
public class BaseButtonTop extends BaseButton {

	public BaseButtonTop(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
	}

}
