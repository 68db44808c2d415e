/*
 * AlertDialog whose Yes and No buttons forward to the IDialogDelete given at construction. The
 * caller sets the text with setTitleAndMessage, then shows the dialog.
 */
package com.melvozo.grid.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melvozo.grid.myinterface.IDialogDelete;

/**
 * Asks before deleting: Yes calls OnYesClick, No calls OnNoClick.
 */
public class DialogConfirmDelete extends AlertDialog {

	public DialogConfirmDelete(Context context,
			final IDialogDelete mIDialogDelete) {
		super(context);
		// AlertDialog buttons dismiss the dialog after their listener runs, so the callbacks need
		// not close it.
		setButton(BUTTON_POSITIVE, "Yes", new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnYesClick();
			}
		});
		setButton(BUTTON_NEGATIVE, "No", new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnNoClick();
			}
		});
	}

	public void setTitleAndMessage(String title, String message) {
		setTitle(title);
		setMessage(message);
	}

}
