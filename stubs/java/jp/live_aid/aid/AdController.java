/* Stand-in for the AID SDK's ad controller (not part of this project): logs its calls, shows no ad. */
package jp.live_aid.aid;

import android.app.Activity;
import android.util.Log;

public class AdController {
	private static final String TAG = "AID";

	public enum DialogType {
		ON_DEMAND, ON_EXIT
	}

	/**
	 * Ignores activity; the real AID controller shows its dialogs on it.
	 */
	public AdController(String mediaCode, Activity activity) {
		Log.d(TAG, "AdController:" + mediaCode);
	}

	public void startPreloading() {
		Log.d(TAG, "startPreloading");
	}

	public void stopPreloading() {
		Log.d(TAG, "stopPreloading");
	}

	public void showDialog(DialogType type) {
		Log.d(TAG, "showDialog:" + type);
	}
}
