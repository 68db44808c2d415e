// Stand-in for the maker's library (see README).
package com.baselib.myconfig;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ConfigScreen {
	public static int SCREENWIDTH, SCREENHEIGHT;

	public static void ini(Activity activity) {
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		SCREENWIDTH = metrics.widthPixels;
		SCREENHEIGHT = metrics.heightPixels;
	}
}
