// Stand-in for the maker's library (see README).
package admob.libs.util;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;

public class UtilActivity {

	public static void requestWindowFeature(Activity activity) {
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/** Starts that activity; the caller finishes when isFinish is true. */
	public static void nextActivity(Activity activity, boolean isFinish, Class<?> next) {
		activity.startActivity(new Intent(activity, next));
		if (isFinish)
			activity.finish();
	}
}
