/*
 * Handles launches from a Konect notification by logging that one was detected, ignoring the id,
 * message and extra data.
 */
package jp.co.velsavex.Mizukiri;

import android.util.Log;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;

import org.json.JSONObject;

public class NotificationsCallback implements IKonectNotificationsCallback {

	@Override
	public void onLaunchFromNotification(String id, String message,
			JSONObject extra) {
        Log.d("notification","通知を検知");
	}

}
