/* Stand-in for the AMoAd SDK (not part of this project): logs the call. */
package com.amoad.amoadsdk;

import android.content.Context;
import android.util.Log;

public class AMoAdSdk {
	public static void sendUUID(Context context) {
		Log.d("AMoAd", "sendUUID");
	}
}
