/*
 * Abstract AndEngine rectangle that keeps the game, scene and vertex buffer manager for its
 * subclasses, and gives them an empty atlas list that subclasses such as the bottom bar pass to
 * MainGame.loadTextureRegion for each texture they load.
 */
package com.melvozo.grid.components;

import com.melvozo.grid.MainGame;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class RectangleBaseNotClip extends Rectangle {
	public MainGame mMainGame;
	public Scene mScene;
	public VertexBufferObjectManager mVertexBufferObjectManager;
	public ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;

	public RectangleBaseNotClip(MainGame mainGame, Scene mScene, float pX,
			float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		mMainGame = mainGame;
		this.mScene = mScene;
		this.mVertexBufferObjectManager = pVertexBufferObjectManager;
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
	}
	
	/**
	 * Subclasses call this themselves, as the bottom bar does from onAttached.
	 */
	public abstract void loadResource();

}
