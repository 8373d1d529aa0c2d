/* Stand-in for the AMoAd SDK's wall activity (not part of this project): an empty activity. */
package com.amoad.amoadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AMoAdSdkWallActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("AMoAd", "AMoAdSdkWallActivity");
	}
}
