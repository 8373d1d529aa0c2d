/* Stand-in for the Flurry analytics SDK (not part of this project): logs the session and events. */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public class FlurryAgent {
	private static final String TAG = "Flurry";
	private static int sessions = 0;

	public static void onStartSession(Context context, String apiKey) {
		sessions++;
		Log.d(TAG, "onStartSession:" + apiKey);
	}

	public static void onEndSession(Context context) {
		sessions--;
		Log.d(TAG, "onEndSession");
	}

	public static void logEvent(String eventId) {
		if (sessions > 0) {
			Log.d(TAG, "logEvent:" + eventId);
		} else {
			Log.w(TAG, "logEvent outside a session, dropped:" + eventId);
		}
	}
}
