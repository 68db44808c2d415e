// Stand-in for AndEngine's GLES2 branch (see README).
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		try (InputStream in = pContext.getAssets().open(pAssetPath)) {
			return new TextureRegion(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			// Fails at once here, unlike AndEngine, which logs the failed asset load and goes on.
			throw new IllegalArgumentException("Failed to load asset: " + pAssetPath, e);
		}
	}

	public static TextureRegion createFromSource(BitmapTextureAtlas pBitmapTextureAtlas, IBitmapTextureAtlasSource pBitmapTextureAtlasSource, int pTextureX, int pTextureY) {
		return new TextureRegion(pBitmapTextureAtlasSource.onLoadBitmap(Bitmap.Config.ARGB_8888));
	}
}
