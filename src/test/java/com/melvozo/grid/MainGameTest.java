/*
 * Drives the editor end to end. openEditor goes from menu to SelectFrame to MainGame as a user
 * would, tapBottom hits a slot by its index, and pickPhoto answers the gallery chooser with a
 * generated 300x200 PNG. Assertions read pixels from the rendered window or from written files, so
 * they depend on the colours of the frame and bar art.
 */
package com.melvozo.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.GridView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The editor on a 720x1280 screen: bars 120 high, the work area from y 120 to 1160, and the bottom
 * bar's six 120-wide slots: Frame, Overlay, Gallery, Save, Share, More.
 */
public class MainGameTest extends AppTest {
	/**
	 * RED and BLUE are the left-edge colours of frames 1 and 3. PHOTO and PHOTO2 fill the
	 * generated photos.
	 */
	static final int RED = 0xffd32f2f, BLUE = 0xff1976d2, PHOTO = 0xff00c853, PHOTO2 = 0xff7e57c2;
	static final String[] SLOTS = { "Frame", "Overlay", "Gallery", "Save", "Share", "More" };

	MainGame game;

	MainGame openEditor(int frame) {
		MyMenu menu = startMenu();
		tap(menu.findViewById(R.id.btn_collage));
		SelectFrame selectFrame = next(menu, SelectFrame.class);
		// Grid cells count from 0, so frame n is child n - 1.
		tap(((GridView) selectFrame.findViewById(R.id.gridView)).getChildAt(frame - 1));
		return game = next(selectFrame, MainGame.class);
	}

	void tapBottom(String slot) {
		int index = java.util.Arrays.asList(SLOTS).indexOf(slot);
		// Slot centre: x is index times 120 plus 60, and y 1220 is the middle of the bottom bar,
		// which runs from 1160 to 1280.
		press(game.getWindow().getDecorView(), index * 120 + 60, 1220, 0);
	}

	void pickPhoto(int color) throws Exception {
		tapBottom("Gallery");
		ShadowActivity.IntentForResult chooser = shadowOf(game).getNextStartedActivityForResult();
		// The chooser wraps the real request in EXTRA_INTENT.
		Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		File photo = png(tmp.newFile(), 300, 200, color);
		// Delivered as if the user had picked the file; idling the main looper then runs work
		// posted from onActivityResult.
		shadowOf(game).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void opensWithBothBarsAndTheChosenFrame() {
		openEditor(1);
		Bitmap screen = screen(game);
		assertColor(0xff263238, screen.getPixel(360, 3));
		int[] colors = { 0xff2e7d32, 0xff1565c0, 0xffef6c00, 0xffad1457, 0xff6a1b9a, 0xff00838f };
		for (int i = 0; i < 6; i++)
			assertColor(colors[i], screen.getPixel(i * 120 + 20, 1180));
		// x 20, y 640 lies inside frame 1's left border, which is drawn over the empty work area.
		assertColor(RED, screen.getPixel(20, 640));
	}

	@Test
	public void galleryPhotoFillsTheWorkAreaUnderTheFrameAndANewPickReplacesIt() throws Exception {
		openEditor(1);
		pickPhoto(PHOTO);
		Bitmap screen = screen(game);
		assertColor(PHOTO, screen.getPixel(200, 300));
		// A 300x200 photo covers the area at 1560x1040, so points near opposite corners both show
		// it.
		assertColor(PHOTO, screen.getPixel(600, 1040));
		assertColor(RED, screen.getPixel(20, 640));
		assertColor(0xff263238, screen.getPixel(360, 3));

		pickPhoto(PHOTO2);
		// Only the newest photo shows, because addImage detaches the previous one.
		assertColor(PHOTO2, screen(game).getPixel(360, 640));
	}

	@Test
	public void overlayButtonShowsThenHidesTheOverlay() throws Exception {
		openEditor(1);
		pickPhoto(PHOTO);
		tapBottom("Overlay");
		assertTrue(game.mRectangleOver.isVisible());
		int washed = screen(game).getPixel(360, 640);
		// The overlay's white wash lifts the blue byte more than 60 above the photo's own.
		assertTrue(Integer.toHexString(washed), (washed & 0xff) > (PHOTO & 0xff) + 60);
		tapBottom("Overlay");
		assertFalse(game.mRectangleOver.isVisible());
		assertColor(PHOTO, screen(game).getPixel(360, 640));
	}

	@Test
	public void frameButtonReplacesTheFrameWithTheOnePicked() {
		openEditor(1);
		tapBottom("Frame");
		ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(SelectFrame.class.getName(), request.intent.getComponent().getClassName());
		SelectFrame selectFrame = Robolectric.buildActivity(SelectFrame.class, request.intent).setup().get();
		// Robolectric does not set a caller by itself. This line sets one so SelectFrame takes its
		// return-a-result branch.
		shadowOf(selectFrame).setCallingActivity(new ComponentName(game, MainGame.class));
		// Child 2 is frame 3, whose left edge is BLUE.
		tap(((GridView) selectFrame.findViewById(R.id.gridView)).getChildAt(2));
		assertTrue(selectFrame.isFinishing());

		// Hands SelectFrame's result to the editor as the platform would.
		shadowOf(game).receiveResult(request.intent, shadowOf(selectFrame).getResultCode(), shadowOf(selectFrame).getResultIntent());
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertColor(BLUE, screen(game).getPixel(20, 640));
	}

	@Test
	public void saveWritesTheWorkAreaAsDrawnToThePhotoFolder() throws Exception {
		openEditor(1);
		pickPhoto(PHOTO);
		tapBottom("Save");
		File[] saved = new File(Config.PATH_FILE_ROOT).listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName(), saved[0].getName().matches("Photo\\d+\\.png"));
		assertEquals("Saved " + Config.PATH_FILE_ROOT + saved[0].getName(), ShadowToast.getTextOfLatestToast());
		Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
		// The saved picture covers only the clip's bounds: 720 by 1040, with no bar rows.
		assertEquals(720, picture.getWidth());
		assertEquals(1040, picture.getHeight());
		// y 520 in the picture is y 640 on screen, moved up by the 120-high top bar.
		assertColor(RED, picture.getPixel(20, 520));
		assertColor(PHOTO, picture.getPixel(360, 520));
	}

	@Test
	public void shareWritesTheShareFileAndStartsAChooserWithIt() throws Exception {
		openEditor(2);
		tapBottom("Share");
		File shared = new File(Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE);
		// Frame 2's edge shows even with no photo picked.
		assertColor(0xff388e3c, BitmapFactory.decodeFile(shared.getPath()).getPixel(20, 520));
		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));
		// Sharing writes nothing into the photo folder.
		assertEquals(0, new File(Config.PATH_FILE_ROOT).list().length);
	}

	@Test
	public void topBarBackClosesAndGiftAndMoreOpenTheStore() {
		openEditor(1);
		String list = "market://search?q=pub:" + Config.DEVELOPER;
		// Top-bar taps at y 60: x 600 opens the developer's store list, and x 60 closes the
		// editor.
		press(game.getWindow().getDecorView(), 600, 60, 0);
		assertEquals(list, shadowOf(game).getNextStartedActivity().getDataString());
		tapBottom("More");
		assertEquals(list, shadowOf(game).getNextStartedActivity().getDataString());
		assertFalse(game.isFinishing());
		press(game.getWindow().getDecorView(), 60, 60, 0);
		assertTrue(game.isFinishing());
	}
}
