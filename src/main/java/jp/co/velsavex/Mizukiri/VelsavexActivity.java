/*
 * Root of the activity chain: it holds the ad, analytics, billing, house-ad and ranking
 * identifiers that subclasses read, plus static helpers that open a URL, share a score message and
 * report the screen density. The static helpers start activities through the shared me activity.
 */
package jp.co.velsavex.Mizukiri;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.RelativeLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

public class VelsavexActivity extends Cocos2dxActivity {
	protected final String BeadSID = "YOUR_BEAD_SID";
	
	//**********************************************************
	//   広告系変数
	//**********************************************************
	private final static String TAG = "VelsavexActivity";
	/**
	 * Static, so the i-mobile container set by IMobileActivity is shared across instances.
	 */
	protected static RelativeLayout iconAdViewImobile = null;
	protected static RelativeLayout iconAdViewNend = null;
	
	protected final static String IMOBILE_PUBLISHER_ID = "YOUR_IMOBILE_PUBLISHER_ID";//パブリッシャーID 
	protected final static String IMOBILE_MEDIA_ID     = "YOUR_IMOBILE_MEDIA_ID";//メディアID 
	protected final static String IMOBILE_SPOT_ID      = "YOUR_IMOBILE_ICON_SPOT_ID";//アイコン用スポットID 
	
	/**
	 * Reuses the icon publisher and media IDs but has its own spot ID.
	 */
	protected class SpotParams {
		static final String PUBLISHER_ID = IMOBILE_PUBLISHER_ID;//パブリッシャーID 
		static final String MEDIA_ID     = IMOBILE_MEDIA_ID;//メディアID 
		static final String SPOT_ID      = "YOUR_IMOBILE_SPOT_ID";
	}
	
	protected final static String APPVADOR_APP_ID = "YOUR_APPVADOR_APP_ID";

	protected final static String _MEDIA_CODE_AID = "YOUR_ASTA_AID_MEDIA_CODE";
	protected final static String _MEDIA_CODE_ENDING = "YOUR_ASTA_ENDING_MEDIA_CODE";
	protected final static String _MEDIA_CODE_TITLE = "YOUR_ASTA_TITLE_MEDIA_CODE";
	protected final static String _MEDIA_CODE_ADSTIR = "YOUR_ADSTIR_MEDIA_CODE";

	protected final static int Nend_IconSpotID = 0;
	protected final static String Nend_IconAPIKey = "YOUR_NEND_ICON_API_KEY";
	protected final static int Nend_InterstitialSpotID = 0;
	protected final static String Nend_InterstitialAPIKey = "YOUR_NEND_INTERSTITIAL_API_KEY";
	//**********************************************************
	//   分析系変数
	//**********************************************************
	protected static String RankPlatAppKey = "YOUR_RANKPLAT_APP_KEY";
	protected static int RankPlatMode = 1;
	protected static String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
	//**********************************************************
	//   課金系変数
	//**********************************************************
	protected final static String tapjoyAppID    = "YOUR_TAPJOY_APP_ID";
	protected final static String tapjoySecretKey = "YOUR_TAPJOY_SECRET_KEY";
	//**********************************************************
	//   エントランス系（エンディング広告のアプリID）の変数
	//**********************************************************
	protected static String HouseAd_APP_ID = "MKR_A";
	protected static String HouseAd_FLG_ID = "END01";
	// The house-ad server, read by CheckSplSpfJson and CheckRecomJson as <URL>/<APP_ID>/<ID>.json.
	protected static String HouseAd_URL = "http://localhost:8765";
	/**
	 * Copied from HouseAd_APP_ID once at class initialization, so changing HouseAd_APP_ID later
	 * does not update Recom_APP_ID or SplSpf_APP_ID.
	 */
	protected static String Recom_APP_ID = HouseAd_APP_ID;
	protected static String Recom_FLG_ID = "POP01";
	protected static String SplSpf_APP_ID = HouseAd_APP_ID;
	protected static String SplSpf_SPL_ID = "SPL01";
	protected static String SplSpf_SPF_ID = "SPF01";
	//**********************************************************
	//   twitter系変数
	//**********************************************************
	protected static String T_RANK_BOARD_ID = "MKR";
	protected static String T_RANK_SUFFIX = "m";
	protected static String T_RANK_APPID = "YOUR_T_RANK_APP_ID";
	protected static String T_RANK_APPKEY = "YOUR_T_RANK_APP_KEY";
	protected static String T_RANK_TWITTER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
	protected static String T_RANK_TWITTER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
	}

	@Override
	protected void onPause() {
		super.onPause();	
	}
	/**
	 * Any handler for ACTION_VIEW may open the URI, typically a browser for an http path.
	 */
	public static void launchUrl(String path){
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
        me.startActivity(i);
	}
	
	/**
	 * Builds the share text, then hands it to any app that accepts text/plain through ACTION_SEND,
	 * not only a Twitter client.
	 */
	public static void launchTwitter(int scene,int score,String suffix) {
		String str = "";
		// Scene 1 labels the score as the best score; any other scene labels it as this round's
		// result.
		if ( scene == 1 ) {
			str = "ベストスコア";
		}else{
			str = "今回の結果";
		}
		// With score 120 and suffix m this appends [120m] and a space, then the app name, its Play
		// Store link and a hashtag of the app name.
		str += "[" + score + suffix + "] ";
		str += "Androidゲーム「"+getContext().getString(R.string.app_name)+"」";
		str += "https://play.google.com/store/apps/details?id="+me.getPackageName();
		str += " #"+getContext().getString(R.string.app_name);
		
		try {
			Intent tweetIntent = new Intent(Intent.ACTION_SEND);
			tweetIntent.setAction(Intent.ACTION_SEND);
			tweetIntent.setType("text/plain");
			tweetIntent.putExtra(Intent.EXTRA_TEXT, str);
			me.startActivity(tweetIntent);
        } catch (Exception e) {
    		Log.d("Twitter起動失敗","Error");
        }
	}
	
    public static void vibrate() {
    }
    
	public static void showAd() {
	}

    /**
     * Returns the display's density bucket in dots per inch, such as 320 on an xhdpi screen;
     * AstaActivity sizes its ad slots from it.
     */
    protected int getDpi() {
    	DisplayMetrics metrics = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(metrics);
    	return metrics.densityDpi;
    }
}
