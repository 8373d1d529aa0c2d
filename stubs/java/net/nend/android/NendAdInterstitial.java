/* Stand-in for the nend SDK's interstitial (not part of this project): logs its calls, shows no ad. */
package net.nend.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class NendAdInterstitial {
	private static final String TAG = "nend";

	/**
	 * apiKey is ignored here; the real nend SDK authenticates with it.
	 */
	public static void loadAd(Context context, String apiKey, int spotId) {
		Log.d(TAG, "loadAd:" + spotId);
	}

	public static void showAd(Activity activity) {
		Log.d(TAG, "showAd");
	}

	public static void showFinishAd(Activity activity) {
		Log.d(TAG, "showFinishAd");
	}
}
