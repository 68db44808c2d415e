// Stand-in for the maker's library (see README).
// The ad calls show nothing: no ad service is rebuilt. The rest does its work.
package admob.libs;

import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

public class MyLibUtil {
	static ProgressDialog mProgressDialog;

	public static void setAdmob(boolean isAdmob) {
	}

	public static void iniAdmobFullBanner(Activity activity, String key) {
	}

	public static void addAdmobBanner(Activity activity, int idLayout, String key) {
	}

	public static void showAdMobFullBanner() {
	}

	/** Runs doWork on the main thread after delay ms. */
	public static void handlerDelay(IHandlerDelay mIHandlerDelay, long delay) {
		new Handler(Looper.getMainLooper()).postDelayed(mIHandlerDelay::doWork, delay);
	}

	/** Runs doWork on the main thread. */
	public static void handlerDoWork(IHandler mIHandler) {
		new Handler(Looper.getMainLooper()).post(mIHandler::doWork);
	}

	/** Runs onDoBackGround off the main thread, then onComplelted on it. */
	public static void doBackGround(IDoBackGround mIDoBackGround) {
		new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				mIDoBackGround.onDoBackGround(isCancelled());
				return null;
			}

			@Override
			protected void onPostExecute(Void result) {
				mIDoBackGround.onComplelted();
			}
		}.execute();
	}

	public static void showLoading(Activity activity) {
		mProgressDialog = ProgressDialog.show(activity, null, "Loading...");
	}

	public static void hideLoading() {
		if (mProgressDialog != null)
			mProgressDialog.dismiss();
	}
}
