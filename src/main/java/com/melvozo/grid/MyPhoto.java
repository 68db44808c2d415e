/*
 * Screen for the saved photos. onCreate sizes the top bar, title, back and trash buttons and the
 * store banner from the screen size. It then adds a FragmentMyPhoto to the container, or picks up
 * the one restored after a recreation. The trash asks for confirmation, takes the path list from
 * the fragment's adapter, deletes those files in the background, then puts in a new fragment so a
 * new adapter is built. refresh does the same swap without deleting anything.
 */
package com.melvozo.grid;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baselib.myconfig.ConfigScreen;
import com.melvozo.grid.dialog.DialogConfirmDelete;
import com.melvozo.grid.dialog.DialogShowImage;
import com.melvozo.grid.myinterface.IDialogDelete;

import java.io.File;
import java.util.ArrayList;

public class MyPhoto extends Activity implements View.OnClickListener {
	FragmentMyPhoto mFragmentMyPhoto;
	ImageView image_trash;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);

		setContentView(R.layout.activity_myphoto);

		RelativeLayout layoutTop = (RelativeLayout) findViewById(R.id.layoutTop);
		// Divides before multiplying, so the bar height moves in steps: 1280 gives 12*7 = 84 and
		// 1920 gives 19*7 = 133.
		int layoutTopH = ConfigScreen.SCREENHEIGHT / 100 * 7;

		layoutTop.getLayoutParams().height = layoutTopH;

		ImageView mygallary_txt = (ImageView) findViewById(R.id.mygallary_txt);
		// 80% of the bar height, multiplied first so that a bar under 100 keeps its title: 133*80/100
		// = 106. Width then follows the 131:50 title ratio: 106*131/50 = 277.
		int mygallary_txtH = layoutTopH * 80 / 100;
		int mygallary_txtW = mygallary_txtH * 131 / 50;

		mygallary_txt.getLayoutParams().width = mygallary_txtW;
		mygallary_txt.getLayoutParams().height = mygallary_txtH;

		ImageView btn_getmoreframe = (ImageView) findViewById(R.id.btn_getmoreframe);
		int btn_getmoreframe_W = ConfigScreen.SCREENWIDTH;
		// The banner spans the full width at a 720:117 shape: 720 px gives 117 and 1080 px gives
		// 175.
		int btn_getmoreframe_H = btn_getmoreframe_W * 117 / 720;
		btn_getmoreframe.getLayoutParams().width = btn_getmoreframe_W;
		btn_getmoreframe.getLayoutParams().height = btn_getmoreframe_H;

		btn_getmoreframe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UtilLib.nextMyListAppOnGooglePlay(MyPhoto.this,
						Config.DEVELOPER);
			}
		});

		ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();

			}
		});

		// The back and trash buttons are squares as tall as the bar.
		btn_back.getLayoutParams().width = layoutTopH;
		btn_back.getLayoutParams().height = layoutTopH;

		// Built on every create; on a restore it is replaced just below by the fragment the
		// manager brought back.
		mFragmentMyPhoto = new FragmentMyPhoto(this);
		// Added only on a fresh start. On restore, the fragment manager brings back its own
		// instance, which the trash then reads.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.container, mFragmentMyPhoto).commit();
		} else {
			mFragmentMyPhoto = (FragmentMyPhoto) getFragmentManager().findFragmentById(R.id.container);
		}

		image_trash = (ImageView) findViewById(R.id.image_trash);
		// Starts hidden; setVisibleTrash is the way to show it again.
		setVisibleTrash(View.GONE);
		image_trash.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogConfirmDelete mDialogConfirmDelete = new DialogConfirmDelete(
						MyPhoto.this, new IDialogDelete() {

							@Override
							public void OnYesClick() {
								// Reads the adapter of whichever fragment is current when Yes is
								// tapped, so restored and replaced fragments are both covered.
								deleteListFile(mFragmentMyPhoto
										.getmAdapterMyPhoto()
										.getListFileDelete());

							}

							@Override
							public void OnNoClick() {

							}
						});

				mDialogConfirmDelete.setTitleAndMessage("Delete",
						"Do you want delete all image?");

				mDialogConfirmDelete.show();

			}
		});

		image_trash.getLayoutParams().width = layoutTopH;
		image_trash.getLayoutParams().height = layoutTopH;


		MyLibUtil.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob);


	}

	@Override
	public boolean onCreateOptionsMenu(Menu mMenu) {

		getMenuInflater().inflate(R.menu.list_item_myphoto, mMenu);
		return true;
	}

	public void setVisibleTrash(int visibility) {
		image_trash.setVisibility(visibility);
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Deletes the files off the UI thread behind a loading view. Then it hides the trash icon and
	 * replaces the grid fragment with a new one.
	 */
	public void deleteListFile(final ArrayList<String> listFileDelete) {
		MyLibUtil.showLoading(this);
		MyLibUtil.doBackGround(new IDoBackGround() {

			@Override
			public void onDoBackGround(boolean isCancelled) {
				// Paths that no longer exist are skipped.
				for (String linkFile : listFileDelete) {

					File mFile = new File(linkFile);
					if (mFile.exists())
						mFile.delete();
				}
			}

			@Override
			public void onComplelted() {

				// Runs after the background work, when the UI can be changed. The new fragment
				// builds a new adapter over the folder after the deletions.
				setVisibleTrash(View.GONE);

				mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
				getFragmentManager().beginTransaction()
						.replace(R.id.container, mFragmentMyPhoto).commit();

				MyLibUtil.hideLoading();
			}
		});

	}

	/**
	 * Replaces the grid fragment with a new one.
	 */
	public void refresh() {
		// Unlike deleteListFile, this leaves the trash icon as it is.
		mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
		getFragmentManager().beginTransaction()
				.replace(R.id.container, mFragmentMyPhoto).commit();
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Opens a dialog for one saved image, given its grid position and file path.
	 */
	public void showDialogShowImage(int position, String pathImageSave) {
		DialogShowImage mDialogShowImage = new DialogShowImage(this, position,
				pathImageSave);
		mDialogShowImage.show();
	}

}
