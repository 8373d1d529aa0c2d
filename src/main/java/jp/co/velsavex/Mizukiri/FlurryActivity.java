/*
 * Because the session starts after super.onCreate and ends before super.onDestroy, whatever
 * BannerAdActivity and the layers below it log while being created or destroyed falls outside the
 * session.
 */
package jp.co.velsavex.Mizukiri;

import android.os.Bundle;

import com.flurry.android.FlurryAgent;

/**
 * Holds a Flurry session from create to destroy, so the events that the layers above log in their
 * onCreate are inside it.
 */
public class FlurryActivity extends BannerAdActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FlurryAgent.onStartSession(this, FLURRY_API_KEY);
	}

	@Override
	protected void onDestroy() {
		FlurryAgent.onEndSession(this);
		super.onDestroy();
	}
}
