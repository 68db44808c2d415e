/*
 * Robolectric tests of the gallery opened from the menu. openGallery places two pictures under
 * Config.PATH_FILE_ROOT and opens MyPhoto. grid and cell find the top GridView in R.id.container
 * and the child showing a given path. The tests check the cells and the image dialog, marking with
 * the trash icon, delete confirmation before and after a state restore, and the store and back
 * buttons.
 */
package com.melvozo.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.melvozo.grid.dialog.DialogShowImage;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class MyPhotoTest extends AppTest {
	File red, green;

	/** The gallery, opened from the menu's My Gallery with two saved pictures. */
	MyPhoto openGallery() throws Exception {
		// Made before the menu starts, so both are present by the time MyPhoto opens.
		red = png(new File(Config.PATH_FILE_ROOT, "Photo1.png"), 8, 8, Color.RED);
		green = png(new File(Config.PATH_FILE_ROOT, "Photo2.png"), 8, 8, Color.GREEN);
		MyMenu menu = startMenu();
		tap(menu.findViewById(R.id.btn_myalbum));
		return next(menu, MyPhoto.class);
	}

	/** The grid of the fragment added last, which is the one on top. */
	static GridView grid(MyPhoto myPhoto) {
		ViewGroup container = (ViewGroup) myPhoto.findViewById(R.id.container);
		return (GridView) container.getChildAt(container.getChildCount() - 1);
	}

	static View cell(MyPhoto myPhoto, String path) {
		GridView grid = grid(myPhoto);
		// Child i is paired with adapter item i, which holds while the grid is unscrolled; a path
		// with no visible cell fails with the path as message.
		for (int i = 0; i < grid.getChildCount(); i++)
			if (grid.getAdapter().getItem(i).equals(path))
				return grid.getChildAt(i);
		throw new AssertionError(path);
	}

	@Test
	public void gridShowsEachSavedPictureAndATapShowsIt() throws Exception {
		MyPhoto myPhoto = openGallery();
		// Integer steps: 1280 / 100 = 12, 12 * 7 = 84, 84 * 80 = 6720, 6720 / 100 = 67, so exactly
		// 67 pixels are expected.
		assertEquals(1280 / 100 * 7 * 80 / 100, myPhoto.findViewById(R.id.mygallary_txt).getHeight());
		assertEquals(2, grid(myPhoto).getChildCount());
		assertNotNull(((ImageView) cell(myPhoto, red.getPath()).findViewById(R.id.image)).getDrawable());
		tap(cell(myPhoto, green.getPath()));
		assertTrue(ShadowDialog.getLatestDialog() instanceof DialogShowImage);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void markedPicturesAreDeletedOnYesAndKeptOnNo() throws Exception {
		MyPhoto myPhoto = openGallery();
		View trash = myPhoto.findViewById(R.id.image_trash);
		assertEquals(View.GONE, trash.getVisibility());
		press(cell(myPhoto, red.getPath()), 1000);
		assertEquals(View.VISIBLE, trash.getVisibility());
		// A marked cell's background turns plain red; a second press unmarks it and hides the
		// trash again.
		assertEquals(Color.RED, ((ColorDrawable) cell(myPhoto, red.getPath()).getBackground()).getColor());
		press(cell(myPhoto, red.getPath()), 1000);
		assertEquals(View.GONE, trash.getVisibility());
		// Marked once more so the trash is shown for the delete below.
		press(cell(myPhoto, red.getPath()), 1000);

		tap(trash);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Delete", shadowOf(dialog).getTitle());
		assertEquals("Do you want delete all image?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs posted main-thread work so the negative button's outcome has happened before the
		// file is checked.
		ShadowLooper.idleMainLooper();
		assertTrue(red.exists());

		// A rotation or process restore brings the grid back through the fragment manager
		Bundle state = new Bundle();
		// The saved Bundle goes to a new MyPhoto with the same intent, so the trash and cells are
		// looked up again on it.
		new Instrumentation().callActivityOnSaveInstanceState(myPhoto, state);
		myPhoto = Robolectric.buildActivity(MyPhoto.class, myPhoto.getIntent()).setup(state).get();
		trash = myPhoto.findViewById(R.id.image_trash);
		press(cell(myPhoto, red.getPath()), 1000);
		tap(trash);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Deletion ends later: at most 100 rounds of 20 ms, about 2 s, each running posted
		// main-thread work, stopping once the trash hides.
		for (int i = 0; i < 100 && trash.getVisibility() == View.VISIBLE; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertFalse(red.exists());
		assertTrue(green.exists());
		assertEquals(View.GONE, trash.getVisibility());
		assertEquals(1, grid(myPhoto).getChildCount());
		assertEquals(1, ((ViewGroup) myPhoto.findViewById(R.id.container)).getChildCount());
	}

	@Test
	public void getMoreFramesOpensTheStoreAndBackCloses() throws Exception {
		MyPhoto myPhoto = openGallery();
		tap(myPhoto.findViewById(R.id.btn_getmoreframe));
		// The store link built from Config.DEVELOPER is recorded as the next started activity.
		assertEquals("market://search?q=pub:" + Config.DEVELOPER, shadowOf(myPhoto).getNextStartedActivity().getDataString());
		tap(myPhoto.findViewById(R.id.btn_back));
		assertTrue(myPhoto.isFinishing());
	}
}
