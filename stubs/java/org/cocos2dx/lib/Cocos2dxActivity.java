/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity (not part of this project): an Activity
 * that sets the static `me`, makes `mFramelayout` its content view and answers getContext().
 * No GL surface and no game.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
	private static final String TAG = "Cocos2dxActivity";
	protected static Cocos2dxActivity me;
	protected FrameLayout mFramelayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		me = this;
		mFramelayout = new FrameLayout(this);
		setContentView(mFramelayout);
		Log.d(TAG, "onCreate");
	}

	public static Context getContext() {
		return me;
	}
}
