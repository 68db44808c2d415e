/*
 * Runs the photo-frame editor as an AndEngine activity whose camera spans ConfigScreen's full size
 * in fixed portrait. onCreateScene builds the bars and work-area rectangles, attaches them and
 * loads the frame asset named in the starting intent. Bar buttons call the public methods. Picking
 * a photo or a frame starts another activity for a result, and onActivityResult sends a frame path
 * to RectangleFrame.reLoad and a photo to addImage, which swaps the single ItemEditor held in
 * mItemEditor. capture reads the work area back through the ScreenGrabber and writes it to a file.
 */
package com.melvozo.grid;

import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.baselib.myconfig.ConfigScreen;
import com.melvozo.grid.components.RectangleBottom;
import com.melvozo.grid.components.RectangleClip;
import com.melvozo.grid.components.RectangleFrame;
import com.melvozo.grid.components.RectangleOver;
import com.melvozo.grid.components.RectangleTop;
import com.melvozo.grid.myinterface.IBitmap;
import com.melvozo.grid.myinterface.ISaveCrop;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.ScreenGrabber;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Editor. The top and bottom bars keep the 720:120 art ratio at the screen width; between them the
 * work area holds the photo (clipped to it), the overlay and the frame, drawn in that order.
 */
public class MainGame extends SimpleBaseGameActivity {
	/** Asset path of the frame, Config.FOLDER_FRAME + n + ".png". */
	public static final String EXTRA_FRAME = "frame";
	/**
	 * onActivityResult tells the two requests apart by these codes, so they must stay distinct.
	 */
	static final int REQUEST_IMAGE = 1;
	static final int REQUEST_FRAME = 2;

	/**
	 * All of these are set in onCreateScene, and the callbacks read them afterwards; a method
	 * called before the scene exists finds them null.
	 */
	Scene mScene;
	RectangleTop mRectangleTop;
	RectangleBottom mRectangleBottom;
	RectangleClip mRectangleClip;
	RectangleOver mRectangleOver;
	RectangleFrame mRectangleFrame;
	/**
	 * The current photo entity, or null until the first pick; addImage replaces it.
	 */
	ItemEditor mItemEditor;
	ScreenGrabber mScreenGrabber;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera spans ConfigScreen's width and height, so the layout below is computed in
		// those units.
		Camera mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), mCamera);
	}

	@Override
	protected void onCreateResources() {
		// Each bar loads its own textures when it is attached.
	}

	@Override
	protected Scene onCreateScene() {
		mScene = new Scene();
		VertexBufferObjectManager vbom = getVertexBufferObjectManager();
		float width = ConfigScreen.SCREENWIDTH;
		// Keeps the bars at 720:120. A 720-wide screen gives 120-high bars, and a 1280 height then
		// leaves a 1040-high work area starting at y 120.
		float barHeight = width * 120 / 720;
		float areaHeight = ConfigScreen.SCREENHEIGHT - 2 * barHeight;

		mRectangleClip = new RectangleClip(this, mScene, 0, barHeight, width,
				areaHeight, vbom);
		mRectangleOver = new RectangleOver(this, mScene, 0, barHeight, width,
				areaHeight, vbom);
		// The overlay starts hidden; clickButtonOverlay toggles it.
		mRectangleOver.setVisible(false);
		mRectangleFrame = new RectangleFrame(this, mScene, 0, barHeight,
				width, areaHeight, vbom);
		mRectangleTop = new RectangleTop(this, mScene, 0, 0, width, barHeight,
				vbom);
		mRectangleBottom = new RectangleBottom(this, mScene, 0,
				barHeight + areaHeight, width, barHeight, vbom);
		mScreenGrabber = new ScreenGrabber();

		// Children draw in attach order, so later ones cover earlier ones and the two bars sit
		// above everything in the work area.
		mScene.attachChild(mRectangleClip);
		mScene.attachChild(mRectangleOver);
		mScene.attachChild(mRectangleFrame);
		mScene.attachChild(mRectangleTop);
		mScene.attachChild(mRectangleBottom);
		// The grabber goes last, so a grab reads the frame after every other child has drawn.
		mScene.attachChild(mScreenGrabber);

		// The frame's asset path comes from SelectFrame's extra. reLoad receives null when that
		// asset cannot be opened.
		mRectangleFrame.reLoad(getBitmapFromAsset(getIntent().getStringExtra(
				EXTRA_FRAME)));
		return mScene;
	}

	/**
	 * Loads folder + name from assets into an atlas of the given size, adds the atlas to list and
	 * returns its region.
	 */
	public ITextureRegion loadTextureRegion(String folder, String name,
			int width, int height, ArrayList<BitmapTextureAtlas> list) {
		// The image is placed at 0,0, so the atlas must be at least width by height.
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(
				getTextureManager(), width, height, TextureOptions.BILINEAR);
		ITextureRegion mITextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(mBitmapTextureAtlas, this, folder + name, 0, 0);
		mBitmapTextureAtlas.load();
		// The caller's list records every atlas loaded this way.
		list.add(mBitmapTextureAtlas);
		return mITextureRegion;
	}

	/**
	 * Returns null when the asset cannot be opened. BitmapFactory also returns null for data it
	 * cannot decode, so callers may get null either way.
	 */
	Bitmap getBitmapFromAsset(String path) {
		try {
			InputStream ims = getAssets().open(path);
			Bitmap mBitmap = BitmapFactory.decodeStream(ims);
			ims.close();
			return mBitmap;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public void showDialogChooseImage() {
		Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
		mIntent.setType("image/*");
		startActivityForResult(Intent.createChooser(mIntent, "Select Picture"),
				REQUEST_IMAGE);
	}

	public void nextSelectFrame() {
		// Started for a result, so SelectFrame finds a calling activity and returns the frame path
		// instead of opening a second editor.
		startActivityForResult(new Intent(this, SelectFrame.class),
				REQUEST_FRAME);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or one with no data, changes nothing: the frame and photo stay as they
		// were.
		if (resultCode != RESULT_OK || data == null)
			return;
		if (requestCode == REQUEST_FRAME) {
			mRectangleFrame.reLoad(getBitmapFromAsset(data
					.getStringExtra(EXTRA_FRAME)));
		} else if (requestCode == REQUEST_IMAGE) {
			try {
				// The picked item's content Uri is read through the resolver, whichever app
				// supplied it.
				InputStream ims = getContentResolver().openInputStream(
						data.getData());
				Bitmap mBitmap = BitmapFactory.decodeStream(ims);
				ims.close();
				addImage(mBitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Puts the photo in the clip, scaled to cover the work area and centred, so the clip cuts what
	 * overflows. It replaces the photo picked before.
	 */
	void addImage(Bitmap pBitmap) {
		// The old photo's texture is unloaded and its entity detached before the new one is built,
		// so only one ItemEditor lives in the clip.
		if (mItemEditor != null) {
			mItemEditor.unload();
			removeEntity(mItemEditor);
		}
		float areaWidth = mRectangleClip.getWidth();
		float areaHeight = mRectangleClip.getHeight();
		// Cover scaling: taking the larger ratio makes both sides reach the area. A 300x200 photo
		// in a 720x1040 area gives max(2.4, 5.2) = 5.2, so the photo becomes 1560x1040.
		float scale = Math.max(areaWidth / pBitmap.getWidth(), areaHeight
				/ pBitmap.getHeight());
		int width = Math.round(pBitmap.getWidth() * scale);
		int height = Math.round(pBitmap.getHeight() * scale);
		Bitmap mBitmap = UtilLib.getResizedBitmap(pBitmap, width, height);

		// The atlas has exactly the scaled size, because the region is created from one source
		// placed at 0,0.
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(
				getTextureManager(), width, height,
				BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		ITextureRegion mITextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromSource(mBitmapTextureAtlas,
						mRectangleFrame.getAtlasBitmap(width, height, mBitmap),
						0, 0);
		mBitmapTextureAtlas.load();
		// Centres the photo: a 1560x1040 photo in a 720x1040 area starts at x -420, y 0, and the
		// clip hides 420 pixels on each side.
		mItemEditor = new ItemEditor(this, mBitmap, Constant.TYPE_CLIPING, "",
				(areaWidth - width) / 2, (areaHeight - height) / 2,
				mBitmapTextureAtlas, mITextureRegion,
				getVertexBufferObjectManager());
		mRectangleClip.attachChild(mItemEditor);
	}

	/**
	 * Shows or hides the overlay; returns whether it now shows.
	 */
	public boolean clickButtonOverlay() {
		// Returns the state read after the toggle.
		mRectangleOver.setVisible(!mRectangleOver.isVisible());
		return mRectangleOver.isVisible();
	}

	public void removeEntity(final Entity mEntity) {
		// Detaching is posted to the update thread so the scene tree does not change while the
		// engine walks it.
		runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				mEntity.detachSelf();
			}
		});
	}

	/**
	 * Grabs the work area. "SAVE" writes it to Config.PATH_FILE_ROOT + name; "SHARE" writes it to
	 * the share file and starts a share chooser. The Bitmap, and its path, then go to the
	 * callbacks that are given.
	 */
	public void capture(final String name, final String mode,
			final IBitmap mIBitmap, final ISaveCrop mISaveCrop) {
		// Grabs exactly the clip's bounds. On a 720x1280 screen that is x 0, y 120, 720 by 1040,
		// so the picture leaves out both bars.
		mScreenGrabber.grab((int) mRectangleClip.getX(),
				(int) mRectangleClip.getY(), (int) mRectangleClip.getWidth(),
				(int) mRectangleClip.getHeight(),
				new ScreenGrabber.IScreenGrabberCallback() {

					@Override
					public void onScreenGrabbed(Bitmap pBitmap) {
						String path;
						// Every mode other than SAVE is handled as a share.
						if (mode.equals("SAVE")) {
							path = Config.PATH_FILE_ROOT + name;
							MyFile.saveFile(pBitmap, path);
							UtilLib.showToast(MainGame.this, "Saved " + path);
						} else {
							// A share always writes to the same temporary file, so each share
							// overwrites the last.
							path = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;
							MyFile.saveFile(pBitmap, path);
							Intent mIntent = new Intent(Intent.ACTION_SEND);
							mIntent.setType("image/png");
							mIntent.putExtra(Intent.EXTRA_STREAM,
									Uri.fromFile(new File(path)));
							startActivity(Intent.createChooser(mIntent, "Share"));
						}
						// Both callbacks are optional. They run after the file is written, and
						// each gets the same bitmap.
						if (mIBitmap != null)
							mIBitmap.onCompleted(pBitmap);
						if (mISaveCrop != null)
							mISaveCrop.onSave(pBitmap, path);
					}
				});
	}

}
