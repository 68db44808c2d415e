/*
 * Base for the Robolectric tests. Before each test it points Config's photo and temporary folders
 * into a fresh temporary folder, so files never carry over between tests. Subclasses drive the
 * real activities through helpers that start the menu, follow started intents, send touches at
 * window coordinates, render a window to a bitmap and compare colours with a tolerance.
 */
package com.melvozo.grid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does, with its photo folders in a temporary folder, and taps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void pointFoldersAtTmp() {
		// Config's paths are static fields. Resetting them before every test undoes whatever an
		// earlier test or an app startup changed.
		Config.PATH_FILE_ROOT = tmp.getRoot() + "/photo/";
		Config.PATH_FILE_TMP = tmp.getRoot() + "/tmp/";
	}

	/** The launcher's activity, past its 3 s loading overlay. */
	MyMenu startMenu() {
		MyMenu menu = Robolectric.buildActivity(MyMenu.class).setup().get();
		// Advancing the main looper's clock by 3 s runs the delayed tasks that fall due by then.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		return menu;
	}

	/** Asserts that from started cls, and starts it as Android would. */
	static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails unless the last started activity is cls, then builds cls from that same intent,
		// extras included.
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** A finger held on the window at (x, y) for ms, then lifted, and what a tap posts run. */
	static void press(View root, float x, float y, long ms) {
		long down = SystemClock.uptimeMillis();
		root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
		root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		// The 200 ms idle lets posted click handling run. A hold longer than the platform's
		// long-press timeout fires a long click during the earlier idle.
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
	}

	static void press(View view, long ms) {
		int[] xy = new int[2];
		view.getLocationInWindow(xy);
		// Aims at the view's centre in window coordinates. The touch is dispatched from the root,
		// so normal touch routing picks the target.
		press(view.getRootView(), xy[0] + view.getWidth() / 2f, xy[1] + view.getHeight() / 2f, ms);
	}

	static void tap(View view) {
		press(view, 0);
	}

	static Bitmap screen(Activity activity) {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		return bitmap;
	}

	static File png(File file, int width, int height, int color) throws Exception {
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	static void assertColor(int expected, int actual) {
		// Compares the blue, green and red bytes (shifts 0, 8 and 16), each within 12, and ignores
		// alpha; the failure message shows the actual colour in hex.
		for (int shift = 0; shift < 24; shift += 8)
			assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xff, (actual >> shift) & 0xff, 12);
	}
}
