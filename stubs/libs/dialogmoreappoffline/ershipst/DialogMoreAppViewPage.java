// Stand-in for the maker's library (see README).
// Shown instead of closing: Exit finishes the activity, Stay keeps it.
package libs.dialogmoreappoffline.ershipst;

import android.app.Activity;
import android.app.AlertDialog;

public class DialogMoreAppViewPage {
	Activity mActivity;

	public DialogMoreAppViewPage(Activity activity) {
		mActivity = activity;
	}

	public void show() {
		new AlertDialog.Builder(mActivity).setTitle("More apps")
				.setMessage("Do you want to exit?")
				.setPositiveButton("Exit", (dialog, which) -> mActivity.finish())
				.setNegativeButton("Stay", null).show();
	}
}
