/*
 * Prepares Bead, AID, i-mobile and nend ads in onCreate, and lets static methods pick which
 * network to show from letters read through CheckSplSpfJson. showOptionalAd, showOptionalAdWall
 * and showOptionalAdRank choose an optional ad, gated by the configured frequency. The Back key
 * goes to showExitAd, which picks an exit ad. All these methods share the static fields, so
 * onCreate must run before any of them is called, and each display is posted to the UI thread.
 * onDestroy ends the Bead ads, notifies i-mobile and clears the AID controller.
 */
package jp.co.velsavex.Mizukiri;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import jp.beyond.sdk.Bead;
import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.live_aid.aid.AdController;

import net.nend.android.NendAdInterstitial;

public class SplashAdActivity extends FlurryActivity {
	private static final String TAG = "SplashAdActivity";
	// Bead
	private static Bead mBeadExit = null;//終了
	private static Bead mBeadOptional = null;//その他
	// AID
	private static AdController _adController;
	// CheckSplSpfJson
	private static CheckSplSpfJson cssj;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every ad choice below reads this object, so it must be set before any static show method
		// runs.
		cssj = new CheckSplSpfJson();

		/* Bead */
		mBeadExit = Bead.createExitInstance(BeadSID);
		mBeadExit.requestAd(this);
		mBeadOptional = Bead.createOptionalInstance(BeadSID, 0);
		mBeadOptional.requestAd(this);
		// Finishing from the Bead exit ad ends both Bead ads and then kills the whole process, not
		// just this activity.
		mBeadExit.setOnFinishClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				mBeadExit.endAd();
				mBeadOptional.endAd();
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		});
		
		/* AID */
		if (_adController == null) {
			// Built only when absent, so a recreated activity keeps the existing controller unless
			// onDestroy has cleared it.
			_adController = new AdController("YOUR_AID_MEDIA_CODE", this);
		}

		/* IMobile */
		ImobileSdkAd.registerSpot(me,SpotParams.PUBLISHER_ID,SpotParams.MEDIA_ID,SpotParams.SPOT_ID);
    	// The listener only logs the i-mobile callbacks; display and closing are driven elsewhere.
    	ImobileSdkAd.setImobileSdkAdListener(SpotParams.SPOT_ID, new ImobileSdkAdListener() {
			@Override
			public void onAdCliclkCompleted() {
				Log.d(TAG,"i-mobile App 正常 コールバック 広告のがクリックされました");
			}
			
			@Override
			public void onAdCloseCompleted() {
				Log.d(TAG,"i-mobile App 広告クローズ");
			}
			
			@Override
			public void onAdReadyCompleted() {
				Log.d(TAG,"i-mobile App 正常 コールバック 広告の準備ができました");
			}
			
			@Override
			public void onAdShowCompleted() {
				Log.d(TAG,"i-mobile 広告表示完了");
				// After a show, logs when the spot has no further ad ready yet.
				if(!ImobileSdkAd.isShowAd(SpotParams.SPOT_ID)) {
					Log.d(TAG,"i-mobile 広告準備中");
				}
				Log.d(TAG,"i-mobile App 正常 コールバック 広告が表示されました");
			}
			
			@Override
			public void onFailed(FailNotificationReason reason) {
				Log.d(TAG,"i-mobile App エラーコールバック:"+reason.toString());
			}
    	});
    	// Starts fetching for the spot registered just above; registration must come first.
    	ImobileSdkAd.start(SpotParams.SPOT_ID);

		/* nend */
		NendAdInterstitial.loadAd(getApplicationContext(),Nend_InterstitialAPIKey, 224551);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Preloading runs only while in the foreground; stopPreloading in onPause is its pair.
		_adController.startPreloading();
	}

	@Override
	protected void onPause() {
		super.onPause();
		_adController.stopPreloading();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mBeadExit.endAd();
		mBeadOptional.endAd();
		ImobileSdkAd.activityDestory();
		// Cleared so the next onCreate builds a fresh controller.
		_adController = null;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed (true) and shows the exit ad instead of the default back behaviour;
		// other keys go to the superclass.
		boolean ret = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			showExitAd();
			break;
		default:
			ret = super.onKeyDown(keyCode, event);
			break;
		}
		return ret;
	}
	/*  type Bead: B AID: A i-mobile: I nend: N  */
	public static void showOptionalAd(int adCount){
		Log.d(TAG, "showOptionalAd:"+adCount);
		Log.d(TAG, "adSplashFrequency:"+cssj.getAdSplashFrequencyStr());
		// The frequency string must be a decimal integer or parseInt throws. A frequency of 0
		// becomes 3, so counts 3, 6 and 9 show an ad while 4 and 5 do not.
		int i = Integer.parseInt(cssj.getAdSplashFrequencyStr());
		if(i==0) {
			i = 3;
		}
		if(adCount%i==0) {
			String type = cssj.getSplashTypeStr();
			if(type!=null) {
				if(type.equals("B")) {
					showBeadOptionalAd();}
				else if(type.equals("A")) {
					showAidOptionalAd();}
				else if(type.equals("I")) {
					showIMobileOptionalAd();}
				else if(type.equals("N")) {
					showNendOptionalAd();}
				else {
					showBeadOptionalAd();}
			}
		}
	}
	public static void showOptionalAdWall() {
		Log.d(TAG, "showOptionalAdWall");
		Log.d(TAG, "splashTypeWallStr:"+cssj.getSplashTypeWallStr());
		int i = Integer.parseInt(cssj.getAdSplashFrequencyStr());
		// A frequency of 0 turns the wall ad off rather than defaulting to 3. Any other value
		// shows it every time, using the wall type letter.
		if(i!=0) {
			String type = cssj.getSplashTypeWallStr();
			if(type!=null) {
				if(type.equals("B")) {
					showBeadOptionalAd();}
				else if(type.equals("A")) {
					showAidOptionalAd();}
				else if(type.equals("I")) {
					showIMobileOptionalAd();}
				else if(type.equals("N")) {
					showNendOptionalAd();}
				else {
					showBeadOptionalAd();}
			}
		}
	}
	public static void showOptionalAdRank() {
		Log.d(TAG, "showOptionalAdRank");
		Log.d(TAG, "splashTypeRankStr:"+cssj.getSplashTypeRankStr());
		int i = Integer.parseInt(cssj.getAdSplashFrequencyStr());
		// Same gate as showOptionalAdWall, but the letter comes from the rank setting.
		if(i!=0) {
			String type = cssj.getSplashTypeRankStr();
			if(type!=null) {
				if(type.equals("B")) {
					showBeadOptionalAd();}
				else if(type.equals("A")) {
					showAidOptionalAd();}
				else if(type.equals("I")) {
					showIMobileOptionalAd();}
				else if(type.equals("N")) {
					showNendOptionalAd();}
				else {
					showBeadOptionalAd();}
			}
		}
	}
	public static void showExitAd() {
		Log.d(TAG, "showExitAd");
		// Uses the same type letter as showOptionalAd with no frequency check, so each Back press
		// shows an exit ad whenever a type is set.
		String type = cssj.getSplashTypeStr();
		Log.d(TAG, "type:"+type);
		if(type!=null) {
			if(type.equals("B")) {
				showBeadExitAd();}
			else if(type.equals("A")) {
				showAidExitAd();}
			else if(type.equals("I")) {
				showIMobileExitAd();}
			else if(type.equals("N")) {
				showNendExitAd();}
			else {
				showBeadExitAd();}
		}
	}
	/* BEAD */
	public static void showBeadOptionalAd() {
		me.runOnUiThread(new Runnable() {
			public void run() {
				// Shows the optional Bead instance requested in onCreate; the exit instance is
				// kept for showBeadExitAd.
				mBeadOptional.showAd(me);
			}
		});
	}
	public static void showBeadExitAd() {
		me.runOnUiThread(new Runnable() {
			public void run() {
				mBeadExit.showAd(me);
			}
		});
	}
	/* Aid */
	public static void showAidOptionalAd() {
		me.runOnUiThread(new Runnable() {
			public void run() {
				// ON_DEMAND here and ON_EXIT in showAidExitAd select AID's optional and exit
				// dialogs.
				_adController.showDialog(AdController.DialogType.ON_DEMAND);
			}
		});
	}
	public static void showAidExitAd() {
		me.runOnUiThread(new Runnable() {
			public void run() {
				_adController.showDialog(AdController.DialogType.ON_EXIT);
			}
		});
	}
	/* IMobile */
	public static void showIMobileOptionalAd() {
		me.runOnUiThread(new Runnable() {
			public void run() {
				ImobileSdkAd.showAd(me,SpotParams.SPOT_ID);
			}
		});
	}
	
	public static void showIMobileExitAd() {

		me.runOnUiThread(new Runnable() {
			public void run() {
				// showAdForce is given a listener whose only override calls finish() once the ad
				// is closed.
				ImobileSdkAd.showAdForce(me, SpotParams.SPOT_ID, new ImobileSdkAdListener() {
					  public void onAdCloseCompleted() {
					     me.finish();
					  }
					});
			}
		});
	}
	
	/* NEND */
	public static void showNendOptionalAd() {
		me.runOnUiThread(new Runnable() {
			public void run() {
				NendAdInterstitial.showAd(me);
			}
		});
	}
	public static void showNendExitAd() {
		me.runOnUiThread(new Runnable() {
			public void run() {
				// The exit path calls showFinishAd where the optional path calls showAd.
				NendAdInterstitial.showFinishAd(me);
			}
		});
	}
}
