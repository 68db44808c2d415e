/*
 * Builds a dialog with no title bar whose whole content is an ImageView showing the file at path.
 * The title feature is requested before setContentView, as Dialog requires.
 */
package com.melvozo.grid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.Window;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows one saved picture.
 */
public class DialogShowImage extends Dialog {

	public DialogShowImage(Context context, int position, String path) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ImageView image = new ImageView(context);
		image.setImageURI(Uri.fromFile(new File(path)));
		setContentView(image);
	}

}
