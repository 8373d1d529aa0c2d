/*
 * Stand-in for the Konect notification SDK (not part of this project): keeps the scheduled local
 * notifications by label and posts none. processIntent of an intent whose "konect_label" extra
 * names a scheduled one hands it to the callback.
 */
package com.unicon_ltd.konect.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.json.JSONObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class KonectNotificationsAPI {
	private static final String TAG = "Konect";
	private static final Map<String, String> scheduled = new HashMap<String, String>();
	private static IKonectNotificationsCallback callback;

	public static void initialize(Context context, IKonectNotificationsCallback cb) {
		Log.d(TAG, "initialize");
		callback = cb;
	}

	public static void setupNotifications() {
		Log.d(TAG, "setupNotifications");
	}

	public static void scheduleLocalNotification(String message, Date date, String label) {
		Log.d(TAG, "scheduleLocalNotification:" + label + ":" + date.getTime());
		scheduled.put(label, message);
	}

	public static void cancelLocalNotification(String label) {
		Log.d(TAG, "cancelLocalNotification:" + label);
		scheduled.remove(label);
	}

	public static void processIntent(Intent intent) {
		String label = intent == null ? null : intent.getStringExtra("konect_label");
		Log.d(TAG, "processIntent:" + label);
		if (label != null && scheduled.containsKey(label)) {
			callback.onLaunchFromNotification(label, scheduled.remove(label), new JSONObject());
		}
	}
}
