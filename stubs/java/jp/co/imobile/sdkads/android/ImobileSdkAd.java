/*
 * Stand-in for the i-mobile SDK (not part of this project): logs its calls and shows no ad.
 * showAdForce shows a plain dialog whose one button calls the listener's onAdCloseCompleted.
 */
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.ViewGroup;

public class ImobileSdkAd {
	private static final String TAG = "i-mobile";

	public static void registerSpot(Activity activity, String publisherId, String mediaId, String spotId) {
		Log.d(TAG, "registerSpot:" + spotId);
	}

	public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
		Log.d(TAG, "registerSpotInline:" + spotId);
	}

	public static void setImobileSdkAdListener(String spotId, ImobileSdkAdListener listener) {
		Log.d(TAG, "setImobileSdkAdListener:" + spotId);
	}

	public static void start(String spotId) {
		Log.d(TAG, "start:" + spotId);
	}

	public static boolean isShowAd(String spotId) {
		// This always gives false, whereas i-mobile's isShowAd gives true once the spot's ad is
		// ready to show.
		return false;
	}

	public static void showAd(Activity activity, String spotId) {
		Log.d(TAG, "showAd:" + spotId);
	}

	public static void showAd(Activity activity, String spotId, ViewGroup container, ImobileIconParams params) {
		Log.d(TAG, "showAd icons:" + spotId);
	}

	public static void showAdForce(Activity activity, String spotId, final ImobileSdkAdListener listener) {
		Log.d(TAG, "showAdForce:" + spotId);
		new AlertDialog.Builder(activity).setMessage(TAG).setPositiveButton("閉じる", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.onAdCloseCompleted();
			}
		}).show();
	}

	public static void activityDestory() {
		Log.d(TAG, "activityDestory");
	}
}
