/*
 * Opens the frame picker from the menu's collage button, expects four frames listed, and checks
 * that tapping one opens MainGame with its asset path in EXTRA_FRAME.
 */
package com.melvozo.grid;

import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import org.junit.Test;

public class SelectFrameTest extends AppTest {

	@Test
	public void listsEachFrameInAssetsAndATapOpensTheEditorWithIt() {
		MyMenu menu = startMenu();
		tap(menu.findViewById(R.id.btn_collage));
		SelectFrame selectFrame = next(menu, SelectFrame.class);
		GridView grid = (GridView) selectFrame.findViewById(R.id.gridView);
		assertEquals(4, grid.getAdapter().getCount());

		// Child 1 is the second frame, hence frame2.
		tap(grid.getChildAt(1));
		MainGame game = next(selectFrame, MainGame.class);
		assertEquals("frame/frame2.png", game.getIntent().getStringExtra(MainGame.EXTRA_FRAME));
	}
}
