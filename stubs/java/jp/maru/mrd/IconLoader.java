/* Stand-in for the Asta SDK's icon loader (not part of this project): logs its calls, loads no ad. */
package jp.maru.mrd;

import android.content.Context;
import android.util.Log;

public class IconLoader<T> {
	private static final String TAG = "Asta";
	private final String mediaCode;
	private int cells = 0;

	public IconLoader(String mediaCode, Context context) {
		this.mediaCode = mediaCode;
		Log.d(TAG, "IconLoader:" + mediaCode);
	}

	/**
	 * Only counts cells; the real Asta loader fills them with icons.
	 */
	void add(IconCell cell) {
		cells++;
	}

	public void setRefreshInterval(int seconds) {
		Log.d(TAG, "setRefreshInterval:" + mediaCode + ":" + seconds);
	}

	public void startLoading() {
		Log.d(TAG, "startLoading:" + mediaCode + ":" + cells);
	}

	public void stopLoading() {
		Log.d(TAG, "stopLoading:" + mediaCode);
	}
}
