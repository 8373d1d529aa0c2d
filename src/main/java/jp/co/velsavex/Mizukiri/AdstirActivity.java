/*
 * Records the orientation before any layer's create work runs, and tells callers whether the
 * active network is connected. isOnline asks the system on every call instead of caching the
 * answer.
 */
package jp.co.velsavex.Mizukiri;

import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public class AdstirActivity extends SplashAdActivity {
	// Set before the subclasses build their layouts.
	protected boolean isPortrait;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any orientation other than landscape counts as portrait, an undefined one included.
		isPortrait = getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
		super.onCreate(savedInstanceState);
	}

	public boolean isOnline() {
		NetworkInfo ni = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}
}
