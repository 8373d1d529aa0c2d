/*
 * Stand-in for the AppVador SDK's video banner view (not part of this project): a plain view.
 * There is no ad server, so adStart reports failedToReceiveAd to the listener.
 */
package com.appvador.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {
	private static final String TAG = "AppVador";
	private AdListener listener;

	public AdView(Context context, String appId, boolean arg1, boolean arg2) {
		super(context);
		Log.d(TAG, "AdView:" + appId);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void adStart() {
		Log.d(TAG, "adStart");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.failedToReceiveAd(AdResult.NO_AD);
			}
		});
	}

	public void stop() {
		Log.d(TAG, "stop");
	}
}
