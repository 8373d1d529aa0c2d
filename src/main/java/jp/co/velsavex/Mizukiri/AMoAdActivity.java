/*
 * Registers the device with the AMoAd SDK when the activity is created, and offers a static entry
 * that opens the SDK's promotion wall activity through the shared me activity; the other lifecycle
 * overrides only pass through to the parent.
 */
package jp.co.velsavex.Mizukiri;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.amoad.amoadsdk.AMoAdSdk;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;

public class AMoAdActivity extends TapJoyActivity {
	private static final String TAG = "AMoAdActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AMoAdSdk.sendUUID(this);
	}

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override 
    protected void onPause() {
        super.onPause();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public static void showAppliPromotion() {		
		Intent myIntent = new Intent(me, AMoAdSdkWallActivity.class);
		me.startActivity(myIntent);
	}

	// Only logs the requested button placement
	public static void setAmoadButton(int type, boolean visible, float x, float y, float width, float height) {

        // Fields are joined with underscores, so type 1, visible, at (10, 20) sized 50 by 30 logs
        // as setAmoadButton:1_true_10.0_20.0_50.0_30.0.
        Log.d(TAG, "setAmoadButton:" + type + "_" + visible + "_" + x + "_" + y + "_" + width + "_" + height);
	}

}
