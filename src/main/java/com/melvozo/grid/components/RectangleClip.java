/*
 * Transparent rectangle with no resources of its own; beyond RectangleBase it adds only the
 * transparent colour and an empty loadResource.
 */
package com.melvozo.grid.components;

import com.melvozo.grid.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class RectangleClip extends RectangleBase {
	

	public RectangleClip(MainGame mainGame, Scene mScene, float pX, float pY,
			float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(mainGame, mScene, pX, pY, pWidth, pHeight,
				pVertexBufferObjectManager);
		setColor(Color.TRANSPARENT);
	}

	@Override
	public void loadResource() {
		

	}

}
