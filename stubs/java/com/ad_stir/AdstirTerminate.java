/* Stand-in for the AdStir SDK's banner teardown (not part of this project): logs the call. */
package com.ad_stir;

import android.content.Context;
import android.util.Log;

public class AdstirTerminate {
	public static void init(Context context) {
		Log.d("AdStir", "AdstirTerminate.init");
	}
}
