/*
 * Backs MyPhoto's saved-pictures grid with paths listed once, when the adapter is built, from the
 * photo folder. listFileDelete holds the marked paths. Long presses add and remove them, and
 * MyPhoto reads the same list through getListFileDelete, so the adapter and the activity share
 * that one list.
 */
package com.melvozo.grid.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.melvozo.grid.Config;
import com.melvozo.grid.MyPhoto;
import com.melvozo.grid.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One cell for each picture in Config.PATH_FILE_ROOT. A tap shows the picture; a long press marks
 * or unmarks it for deletion, and the trash shows while any is marked.
 */
public class AdapterMyPhoto extends BaseAdapter {
	MyPhoto mMyPhoto;
	ArrayList<String> listFile = new ArrayList<String>();
	ArrayList<String> listFileDelete = new ArrayList<String>();
	int pW = ConfigScreen.SCREENWIDTH / 3;

	public AdapterMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
		// listFiles returns null when the folder is missing or unreadable, and the grid is then
		// empty.
		File[] files = new File(Config.PATH_FILE_ROOT).listFiles();
		if (files != null)
			for (File mFile : files)
				listFile.add(mFile.getPath());
	}

	@Override
	public int getCount() {
		return listFile.size();
	}

	@Override
	public Object getItem(int position) {
		return listFile.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = View.inflate(mMyPhoto, R.layout.item_myphoto, null);
		view.setLayoutParams(new GridView.LayoutParams(pW, pW));
		final String path = listFile.get(position);
		ImageView image = (ImageView) view.findViewById(R.id.image);
		image.setImageURI(Uri.fromFile(new File(path)));
		// A marked picture shows a red border.
		if (listFileDelete.contains(path))
			view.setBackgroundColor(Color.RED);

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mMyPhoto.showDialogShowImage(position, path);
			}
		});
		view.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// remove returns false when the path was not marked, so each press toggles: an
				// unmarked path is added, a marked one removed, and no path is listed twice.
				if (!listFileDelete.remove(path))
					listFileDelete.add(path);
				mMyPhoto.setVisibleTrash(listFileDelete.isEmpty() ? View.GONE
						: View.VISIBLE);
				// Redraws the cells so the red borders follow the new marks.
				notifyDataSetChanged();
				return true;
			}
		});
		return view;
	}

	/**
	 * Returns the live list rather than a copy, so changes made through it show on the next
	 * redraw.
	 */
	public ArrayList<String> getListFileDelete() {
		return listFileDelete;
	}

}
