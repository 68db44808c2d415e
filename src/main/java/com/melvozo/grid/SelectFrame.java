/*
 * Shows the frame images from the frame asset folder in a grid. A tap becomes an intent whose
 * EXTRA_FRAME is that cell's asset path. Whether the intent is returned or used to start MainGame
 * depends on getCallingActivity, which is set only when this activity was started for a result.
 */
package com.melvozo.grid;

import admob.libs.util.UtilActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;

import java.io.IOException;
import java.io.InputStream;

/**
 * Frame list: one cell for each Config.FOLDER_FRAME + n + ".png" in assets, n from 1. A tap opens
 * the editor with that frame, or, when the editor asked for a frame, hands it back and closes.
 */
public class SelectFrame extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.fragment_image);

		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new FrameAdapter());
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent mIntent = new Intent(SelectFrame.this, MainGame.class);
				mIntent.putExtra(MainGame.EXTRA_FRAME, getPathFrame(position));
				// Started for a result by the editor, so the running editor receives the path and
				// this screen closes.
				if (getCallingActivity() != null) {
					setResult(RESULT_OK, mIntent);
					finish();
				} else
					startActivity(mIntent);
			}
		});
	}

	String getPathFrame(int position) {
		// Cells count from 0 and files from 1, so position 2 maps to file 3.
		return Config.FOLDER_FRAME + (position + 1) + ".png";
	}

	class FrameAdapter extends BaseAdapter {
		int count;
		/**
		 * A third of the screen width, used for both sides so cells are square.
		 */
		int pW = ConfigScreen.SCREENWIDTH / 3;

		public FrameAdapter() {
			try {
				// The count is every entry in the part of FOLDER_FRAME before its last slash, so
				// that folder must hold only frames numbered 1 to count. On IOException count
				// stays 0 and the grid is empty.
				count = getAssets().list(
						Config.FOLDER_FRAME.substring(0,
								Config.FOLDER_FRAME.lastIndexOf('/'))).length;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public Object getItem(int position) {
			return getPathFrame(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView image = new ImageView(SelectFrame.this);
			image.setLayoutParams(new GridView.LayoutParams(pW, pW));
			try {
				InputStream ims = getAssets().open(getPathFrame(position));
				image.setImageBitmap(BitmapFactory.decodeStream(ims));
				ims.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return image;
		}
	}

}
