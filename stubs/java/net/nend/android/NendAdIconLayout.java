/* Stand-in for the nend SDK's icon row (not part of this project): a plain view, no icons. */
package net.nend.android;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

public class NendAdIconLayout extends LinearLayout {
	private static final String TAG = "nend";
	private final int spotId;

	/**
	 * apiKey is ignored here; the real nend SDK authenticates with it.
	 */
	public NendAdIconLayout(Context context, int spotId, String apiKey, int iconCount) {
		super(context);
		this.spotId = spotId;
		Log.d(TAG, "NendAdIconLayout:" + spotId + ":" + iconCount);
	}

	public void loadAd() {
		Log.d(TAG, "loadAd icons:" + spotId);
	}
}
