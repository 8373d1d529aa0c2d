/*
 * Picks the bottom banner once per onCreate: banner type V from CheckSplSpfJson shows an AppVador
 * video banner, and anything else, null included, shows an AdStir banner. If the video ad fails to
 * load, the listener adds an AdStir banner instead and sets appvadorFailed, which makes onPause
 * and onDestroy treat the activity as AdStir.
 */
package jp.co.velsavex.Mizukiri;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;

import com.ad_stir.AdstirTerminate;
import com.ad_stir.AdstirView;
import com.appvador.ad.AdListener;
import com.appvador.ad.AdResult;
import com.appvador.ad.AdView;

public class BannerAdActivity extends VelsavexActivity {
	private final static String TAG = "BannerAdActivity";
	/**
	 * Static and replaced on every onCreate; onPause and onDestroy re-read the banner type through
	 * it.
	 */
	private static CheckSplSpfJson cssj = null;
	private static AdView appvadorView = null;
	/**
	 * Per-instance flag, set only from failedToReceiveAd.
	 */
	private boolean appvadorFailed = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		cssj = new CheckSplSpfJson();
		String type = cssj.getBannerTypeStr();
        Log.d(TAG,"type:" + type);
		if(type != null && type.equals("V")) {
			// Video
			appvadorView = new AdView(me, VelsavexActivity.APPVADOR_APP_ID, false,false);
			appvadorView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

			appvadorView.setAdListener(new AdListener() {
				@Override
				public void adLoadSucceeded(AdResult result) {
					Log.d(TAG,"adLoadSucceeded");
				}

				@Override
				public void failedToReceiveAd(AdResult result) {
					Log.d(TAG,"failedToReceivedAd");
					Log.d(TAG,"change banner to AdStir");
					
					AdstirView avAdstir = new AdstirView(me, _MEDIA_CODE_ADSTIR, 1);
					avAdstir.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
					mFramelayout.addView(avAdstir);
					// Without this flag the teardown paths below would take the video branch even
					// though an AdStir view is now showing.
					appvadorFailed = true;
				}

				@Override
				public void adDidTap(AdResult result) {
					Log.d(TAG,"adDidTap");
				}

				@Override
				public void detachedFromWindow(AdResult result) {
					Log.d(TAG,"detachedFromWindow");
				}
			});
			appvadorView.adStart();
			mFramelayout.addView(appvadorView);
		}else{
			// ad-stir
			AdstirView avAdstir = new AdstirView(me, _MEDIA_CODE_ADSTIR, 1);
			avAdstir.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			mFramelayout.addView(avAdstir);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(appvadorFailed){
			AdstirTerminate.init(me);
		}else{
			String type = cssj.getBannerTypeStr();
			// For a video banner that did not fail, the static view is stopped and cleared so a
			// later onCreate starts fresh.
			if(type != null && type.equals("V")) {
				// Video
				appvadorView.stop();
				appvadorView = null;
			}else{
				// ad-stir
				AdstirTerminate.init(me);
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if(appvadorFailed){
			AdstirTerminate.init(me);
		}else{
			String type = cssj.getBannerTypeStr();
			// A video banner gets no pause handling here; only the AdStir paths call
			// AdstirTerminate.init.
			if(type != null && type.equals("V")) {
				// Video
			}else{
				// ad-stir
				AdstirTerminate.init(me);
			}
		}

	}
}
