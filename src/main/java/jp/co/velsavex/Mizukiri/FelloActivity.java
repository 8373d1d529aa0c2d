/*
 * Sets up Konect notifications when the activity is created and exposes static helpers that
 * schedule or cancel a labelled local notification; each resume hands the current intent to
 * Konect.
 */
package jp.co.velsavex.Mizukiri;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unicon_ltd.konect.sdk.IKonectNotificationsCallback;
import com.unicon_ltd.konect.sdk.KonectNotificationsAPI;

import java.util.Date;

public class FelloActivity extends AMoAdActivity {
	private static final String TAG = "FelloActivity";

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IKonectNotificationsCallback callback = new NotificationsCallback();
        KonectNotificationsAPI.initialize(this, callback);
        KonectNotificationsAPI.setupNotifications();
    }
	
	/**
	 * The 1000L factor keeps the millisecond math in long, so interval 3600 schedules one hour
	 * ahead and large intervals cannot overflow int.
	 */
	public static void showFelloLocalNotification(String msg, int interval, String label) {
		Log.d(TAG, "showFelloLocalNotification:" + label);
		// interval is a delay in seconds from now.
		KonectNotificationsAPI.scheduleLocalNotification(msg, new Date(System.currentTimeMillis() + interval * 1000L), label);		
	}

	public static void cancelFelloLocalNotification(String label) {
		Log.d(TAG, "cancelFelloLocalNotification:" + label);
		KonectNotificationsAPI.cancelLocalNotification(label);		
	}
	
	@Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent runs before onResume, so storing the intent here lets processIntent see the
        // newest intent rather than the launching one.
        this.setIntent(intent);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        KonectNotificationsAPI.processIntent(getIntent());
    }

}
