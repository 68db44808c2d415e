/*
 * Checks the launcher screen, MyMenu, through AppTest's helpers. It covers startup folder setup
 * and its fallback, the 3 s loading overlay that holds back the start button, the album button's
 * empty check, the store links, and the exit dialog shown on back. start also prints the visible
 * view tree, with sizes and texts, to standard output.
 */
package com.melvozo.grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;


import com.baselib.myconfig.ConfigScreen;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Every test here relies on the temporary folders AppTest sets up before it runs.
 */
public class MyMenuTest extends AppTest {

	/** The README's start: the launcher's activity, then what its screen shows. */
	@Test
	public void start() {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher intent is resolved from the manifest, so a change of launcher activity
		// fails here first.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MyMenu.class.getName(), launch.getComponent().getClassName());
		MyMenu menu = Robolectric.buildActivity(MyMenu.class, launch).setup().get();

		assertEquals(ConfigScreen.SCREENWIDTH, menu.findViewById(R.id.layoutCenter).getWidth());
		// Startup creates the photo folder and the share file, both under AppTest's temporary
		// folder.
		assertTrue(new File(Config.PATH_FILE_ROOT).isDirectory());
		assertTrue(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE).exists());
		GridView grid = (GridView) menu.findViewById(R.id.gridView);
		assertEquals(32, grid.getAdapter().getCount());
		View cell = grid.getChildAt(1);
		assertEquals("Beach Photo Frames", ((TextView) cell.findViewById(R.id.txt_name)).getText());
		assertNotNull(((ImageView) cell.findViewById(R.id.icon)).getDrawable());

		View loading = menu.findViewById(R.id.loading);
		assertEquals(View.VISIBLE, loading.getVisibility());
		// The overlay hides only after the looper advances 3 s.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(View.GONE, loading.getVisibility());
		print(menu.getWindow().getDecorView(), "");
	}

	static void print(View view, String indent) {
		// A view that is not visible is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Views without an id print an empty name; text views also print their quoted text.
		String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + " " + id + " " + view.getWidth() + "x" + view.getHeight() + text);
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}

	@Test
	public void startFallsBackToExternalStorageWhenRootCannotBeMade() throws Exception {
		// A path under a plain file can never become a folder, which forces startup onto its
		// fallback.
		Config.PATH_FILE_ROOT = tmp.newFile().getPath() + "/root/";
		MyMenu menu = startMenu();
		String external = menu.getExternalFilesDir(null).getAbsolutePath() + "/";
		// Both folders then point at the app's external files folder, and the share file is
		// created there.
		assertEquals(external, Config.PATH_FILE_ROOT);
		assertEquals(external, Config.PATH_FILE_TMP);
		assertTrue(new File(external + Config.NAME_FILE_SHARE).exists());
	}

	@Test
	public void startButtonOpensSelectFrameOnceLoadingIsGone() {
		MyMenu menu = Robolectric.buildActivity(MyMenu.class).setup().get();
		tap(menu.findViewById(R.id.btn_collage));
		// While the loading overlay shows, a tap on start opens nothing.
		assertNull(shadowOf(menu).getNextStartedActivity());
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		tap(menu.findViewById(R.id.btn_collage));
		next(menu, SelectFrame.class);
	}

	@Test
	public void myGalleryIsEmptyUntilAPictureIsSaved() throws Exception {
		MyMenu menu = startMenu();
		tap(menu.findViewById(R.id.btn_myalbum));
		// With no saved picture, the album button shows a toast and opens nothing. A single PNG in
		// the photo folder is enough to open MyPhoto.
		assertEquals("My Photo is empty!", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(menu).getNextStartedActivity());

		png(new File(Config.PATH_FILE_ROOT, "Photo1.png"), 4, 4, 0xffff0000);
		tap(menu.findViewById(R.id.btn_myalbum));
		next(menu, MyPhoto.class);
	}

	@Test
	public void moreRateAndGridOpenTheStore() {
		MyMenu menu = startMenu();
		String list = "market://search?q=pub:" + Config.DEVELOPER;
		tap(menu.findViewById(R.id.btn_more));
		assertEquals(list, shadowOf(menu).getNextStartedActivity().getDataString());
		tap(menu.findViewById(R.id.btn_rate));
		Intent rate = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(list, rate.getDataString());

		// Grid cell 2 opens its own store details page, not the developer list.
		tap(((GridView) menu.findViewById(R.id.gridView)).getChildAt(2));
		assertEquals("market://details?id=com.beautiful.photo.frames",
				shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void backShowsMoreAppsDialogFromWhichTheUserCanLeave() {
		MyMenu menu = startMenu();
		menu.onBackPressed();
		// Back does not leave directly. It opens a dialog whose negative button keeps the menu
		// open and whose positive button finishes it.
		assertFalse(menu.isFinishing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(menu.isFinishing());

		menu.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(menu.isFinishing());
	}
}
