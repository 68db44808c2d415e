/*
 * Shows the saved photos in a grid. Each time the view is created, it takes the hosting MyPhoto
 * activity and attaches a new AdapterMyPhoto. MyPhoto later reads that adapter through the getter
 * to find the files to delete.
 */
package com.melvozo.grid;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.melvozo.grid.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener {
	GridView gridView;
	AdapterMyPhoto mAdapterMyPhoto;
	MyPhoto mMyPhoto;

	public FragmentMyPhoto(MyPhoto mMyPhoto) {
		super();
		this.mMyPhoto = mMyPhoto;
	}

	/** Used by the fragment manager when it restores the grid; the activity is taken in onCreateView. */
	public FragmentMyPhoto() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		// Replaces whatever the constructor stored, so both constructors end up with the same
		// host. The cast fails if the host activity is not MyPhoto.
		mMyPhoto = (MyPhoto) getActivity();
		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
		gridView.setAdapter(mAdapterMyPhoto);
		return v;
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Null until onCreateView has run.
	 */
	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}

	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}


}
