/*
 * Rectangle layer that sets no colour and loads nothing; it adds only a constructor and an empty
 * loadResource.
 */
package com.melvozo.grid.components;

import com.melvozo.grid.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleOver extends RectangleBase {

	public RectangleOver(MainGame mainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
	}

	@Override
	public void loadResource() {

	}

}
