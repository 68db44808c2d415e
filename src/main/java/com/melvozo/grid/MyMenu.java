/*
 * Start menu. onCreate reads the screen size, prepares the storage folders, wires four image
 * buttons, fills a grid of other apps and sets up a banner ad and a full-screen ad. A loading
 * overlay blocks input for 3 seconds, then hides itself and shows the full-screen ad. The buttons
 * open SelectFrame, the saved-photo screen (only when the photo folder holds files), or the
 * developer's store list. Back opens a more-apps dialog.
 */
package com.melvozo.grid;

import admob.libs.MyLibActivity;
import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baselib.myconfig.ConfigScreen;
import com.melvozo.grid.myinterface.IButtonClick;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import libs.dialogmoreappoffline.ershipst.DialogMoreAppViewPage;

public class MyMenu extends MyLibActivity {

	ImageView btnStart, btnMore, btnMyGallery, btnRate;
	boolean isAddGrid = false;
	 DialogMoreAppViewPage mDialogMoreAppViewPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		// Android requires window features to be requested before any content is set, so this must
		// stay ahead of setContentView.
		UtilActivity.requestWindowFeature(this);
		super.onCreate(savedInstanceState);

		// Must run before any use of SCREENWIDTH, including the ItemAdapter built below, whose pW
		// field is computed when the adapter is constructed.
		ConfigScreen.ini(this);
		// Sets Config.PATH_FILE_ROOT, which nextMyPhoto later lists.
		MyFile.ini(this);

		setContentView(R.layout.activity_menu);
		btnStart = (ImageView) findViewById(R.id.btn_collage);
		btnMyGallery = (ImageView) findViewById(R.id.btn_myalbum);
		btnMore = (ImageView) findViewById(R.id.btn_more);
		btnRate = (ImageView) findViewById(R.id.btn_rate);
		setSizeView();
		handlerButtonClick();

		LinearLayout layoutMore = (LinearLayout) findViewById(R.id.layoutMore);
		layoutMore.getLayoutParams().width = ConfigScreen.SCREENWIDTH;

		GridView gridview = (GridView) findViewById(R.id.gridView);
		gridview.getLayoutParams().width = ConfigScreen.SCREENWIDTH;
		ItemAdapter mItemAdapter = new ItemAdapter();
		gridview.setAdapter(mItemAdapter);
		
		MyLibUtil.iniAdmobFullBanner(this, Config.keyAdmobFullBanner);
		MyLibUtil.addAdmobBanner(this, R.id.AdMob, Config.keyAdmob);
		
		mDialogMoreAppViewPage = new DialogMoreAppViewPage(this);
		
		final LinearLayout loading = (LinearLayout) findViewById(R.id.loading);
		// Swallow clicks while the loading overlay is shown
		loading.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});
		// After 3000 ms the overlay is removed and the full-screen ad is shown. Until then, its
		// empty click listener keeps taps from reaching the buttons under it.
		MyLibUtil.handlerDelay(new IHandlerDelay() {

			@Override
			public void doWork() {
				
				loading.setVisibility(View.GONE);
				MyLibUtil.showAdMobFullBanner();
			}
		}, 3000);

	}

	public void setSizeView() {
		RelativeLayout layoutTop = (RelativeLayout) findViewById(R.id.layoutCenter);

		int layoutTopW = ConfigScreen.SCREENWIDTH;
		// The header keeps a 720:169 shape. A 720 px wide screen gives a height of 169; a 1080 px
		// screen gives 1080*169/720 = 253.
		int layoutTopH = layoutTopW * 169 / 720;

		layoutTop.getLayoutParams().width = layoutTopW;
		layoutTop.getLayoutParams().height = layoutTopH;

		final LinearLayout layoutButton = (LinearLayout) findViewById(R.id.layoutButton);
		final ViewTreeObserver observer = layoutButton.getViewTreeObserver();

		ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// Runs on every global layout pass, using the current measured height of the
				// button column. Each button is a sixth of that height, with width at a 479:91
				// ratio: a 600 px column gives 100 high and 100*479/91 = 526 wide.
				int heightButton = layoutButton.getMeasuredHeight() / 6;
				int widthButton = heightButton * 479 / 91;

				btnStart.getLayoutParams().width = widthButton;
				btnStart.getLayoutParams().height = heightButton;

				
				btnRate.getLayoutParams().width = widthButton;
				btnRate.getLayoutParams().height = heightButton;

				btnMyGallery.getLayoutParams().width = widthButton;
				btnMyGallery.getLayoutParams().height = heightButton;
				
				btnMore.getLayoutParams().width = widthButton;
				btnMore.getLayoutParams().height = heightButton;
			}

		};

		observer.addOnGlobalLayoutListener(mOnGlobalLayoutListener);

	}

	public void handlerButtonClick() {
		setButtonClick(btnStart, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				// Opens the frame picker, the start of the collage flow.
				UtilActivity.nextActivity(MyMenu.this, false, SelectFrame.class);
			}
		});

		setButtonClick(btnMyGallery, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				nextMyPhoto();
			}
		});

		setButtonClick(btnMore, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				// The More and Rate buttons both open the developer's app list.
				UtilLib.nextMyListAppOnGooglePlay(MyMenu.this,
						Config.DEVELOPER);
			}
		});

		setButtonClick(btnRate, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				UtilLib.nextMyListAppOnGooglePlay(MyMenu.this,
						Config.DEVELOPER);
			}
		});

	}

	/**
	 * Buttons act on release. Down dims the button to 0.7 alpha and records its bounds; moving
	 * outside restores its look and cancels the press; up restores it and calls the callback if one
	 * is given and the press was not cancelled.
	 */
	public void setButtonClick(final View view,
			final IButtonClick mIButtonClick) {

		view.setOnTouchListener(new View.OnTouchListener() {
			private Rect rect;

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setAlpha(0.7f);

					// Bounds are in parent coordinates, so the move check below converts touch
					// points to the same system.
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
							v.getBottom());
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
					// Cancel the press once the finger leaves the button
					if (!rect.contains(v.getLeft() + (int) event.getX(),
							v.getTop() + (int) event.getY())) {
						view.setAlpha(1f);
						view.setRotation(0f);
						// An emptied rect marks the press as cancelled, so the up event that
						// follows does not fire the callback.
						rect.setEmpty();
						return false;
					}

				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					view.setAlpha(1f);
					if (mIButtonClick != null && !rect.isEmpty())
						mIButtonClick.onUpButtonClick();
				}
				// Consuming the down event is what makes the move and up events of the same
				// gesture arrive here.
				return true;
			}
		});

	}

	public void nextMyPhoto() {
		MyLibUtil.handlerDoWork(new IHandler() {

			@Override
			public void doWork() {
				// listFiles returns null when the folder is missing or cannot be read, and that is
				// treated the same as an empty folder.
				File mFile = new File(Config.PATH_FILE_ROOT);
				File[] files = mFile.listFiles();
				if (files == null || files.length == 0)
					UtilLib.showToast(MyMenu.this, "My Photo is empty!");
				else {
					MyLibUtil.showAdMobFullBanner();
					Intent mIntent = new Intent(MyMenu.this, MyPhoto.class);
					startActivity(mIntent);
				}

			}
		});
		
	}
	
	@Override
	public void onBackPressed() {
		// Back never finishes the menu directly; it only shows the more-apps dialog.
		mDialogMoreAppViewPage.show();
	}

	/**
	 * Grid of other apps. packageName and nameIcon are read by the same position, and the icon is
	 * loaded from assets as icon/icon(position+1).png. The two arrays must stay the same length
	 * and order, with one asset for each entry. getCount uses packageName.
	 */
	class ItemAdapter extends BaseAdapter {

		String[] packageName = {

		"com.autumnframes.autumncollage",
				"com.beachphotoframe.photoframe",

				"com.beautiful.photo.frames",
				"com.birthdaycollage.birthday",
				"com.collageart.collagecreator.collage",
				"com.squareframe.collagesquare",
				"com.cuteframe.cutecollage.cute",
				"com.simplecollage.cuteframe.cutecollage",
				"com.flowerphotoframe.photoframe",
				"com.forestframes.forestcollage",
				"com.green.hill.photo.frame",
				"com.loveframe.lovecollage.love",
				"com.lovephoto.weddingphoto",
				"com.oceanframe.photo.frame",
				"com.photocollage.photoframe.newframe",
				"com.photocollageframe.photoframe.photocollage",
				"com.loveframe.lovecollage",
				"com.picturecollageart.collage.frame",
				"com.picturegridframe.gridframe",
				"com.picturesgridphotocollage.gridcollage",
				"com.picturesgridcpllage.gridcollage",
				"com.roseframes.rosecollage",
				"com.seaframes.seacollage",
				"com.selfiecollage.selfieframe",
				"com.summerframes.summercollage",
				"com.weddingframe.photowedding",
				"com.womenday.photoframes",
				"com.photoframes.photo",
				"com.happybirthdayframes.photoframes",
				"com.weddingframes.weddingphoto",
				"com.rainbow.frames",
				"com.sky.photo.frames" };
		String[] nameIcon = { "Autumn Frame", "Beach Photo Frames",
				
				"Beautiful Photo Frames", "Birthday Photo Frame",
				"Collage Art - Collage Creator", "Collage Square Frames",
				"Cute Collage Frames", "Cute Collage Frame",
				"Flower Photo Frames", "Forest Frames", "Green Hill Photo Frame",
				"Love Photo Frame", "Love Photo - Wedding Photo",
				"Ocean Photo Frames", "Photo Collage Art", "Photo Collage Frame", "Photo Love Frames",
				"Picture Collage Art", "Picture Grid Frame",
				"Picture Grid Photo Collage", "Picture Grid Collage",
				"Rose Frame", "Sea Frame", "Selfie Grid Collage Frame",
				"Summer Frame", "Wedding Photo Frame", "Women Day Photo Frames",
				"Photo Frames", "Happy Birthday Frames", "Wedding Frames",
				"Rainbow Frames", "Sky Photo Frames" };
		/**
		 * A quarter of the screen width per cell, so 720 px gives 180. This is read once, when the
		 * adapter is built.
		 */
		int pW = ConfigScreen.SCREENWIDTH / 4;

		public ItemAdapter() {
			
			Log.e("", "pW = " + pW);
		}

		@Override
		public int getCount() {
			return packageName.length;
		}

		@Override
		public Object getItem(int arg0) {
			return null;
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Builds a new cell on every call, so the fade-in plays whenever a cell is shown.
			View view = View.inflate(MyMenu.this,
					R.layout.mylib_item_grid_moreapp, null);
			LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
			layout.getLayoutParams().width = pW;

			ImageView icon = (ImageView) view.findViewById(R.id.icon);
			// The icon fills seven eighths of the cell: 180 - 180/8 = 180 - 22 = 158 px square.
			int iconWH = pW - pW / 8;
			icon.getLayoutParams().width = iconWH;
			icon.getLayoutParams().height = iconWH;

			String path = "icon/icon" + (position + 1) + ".png";

			InputStream ims;
			try {
				ims = getAssets().open(path);
				Bitmap mBitmap = BitmapFactory.decodeStream(ims);
				ims.close();
				mBitmap = UtilLib.getResizedBitmap(mBitmap, iconWH, iconWH);
				icon.setImageBitmap(mBitmap);
			} catch (IOException e) {
				e.printStackTrace();
			}

			TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
			txt_name.setText(nameIcon[position]);

			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					UtilLib.showDetailApp(MyMenu.this, packageName[position]);

				}
			});

			Animation mAnimation = AnimationUtils.loadAnimation(MyMenu.this,
					R.anim.fade_in);
			view.startAnimation(mAnimation);
			return view;
		}

	}

}
