/*
 * Adds an i-mobile icon ad strip to mFramelayout when the activity is created: it registers and
 * starts the icon spot, renders four titled icons into a new container and stores that container,
 * hidden, in the inherited static iconAdViewImobile. The other lifecycle overrides only pass
 * through.
 */
package jp.co.velsavex.Mizukiri;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import jp.co.imobile.sdkads.android.ImobileIconParams;
import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class IMobileActivity extends AdstirActivity {
	private final static String TAG = "IMobileActivity";

    private static final int WC = RelativeLayout.LayoutParams.WRAP_CONTENT;
    private static final int MP = RelativeLayout.LayoutParams.MATCH_PARENT;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG,"onCreate");
		
		initIconAdImobile();
			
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
    protected void onResume() {
        super.onResume();
    }
	@Override
	protected void onPause() {
		super.onPause();	
	}

	private void initIconAdImobile() {
		// Metrics supply the density factor that turns the dp sizes below into pixels.
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager manager = (WindowManager)getSystemService(WINDOW_SERVICE);
		manager.getDefaultDisplay().getMetrics(metrics);
		////////////////////////////////////////////////////////////////////////
		// アイコンを設定した場合
		////////////////////////////////////////////////////////////////////////
		RelativeLayout iconLayout = new RelativeLayout(this);
		iconLayout.setLayoutParams(new RelativeLayout.LayoutParams(MP, MP));
		iconLayout.setGravity(Gravity.CENTER_VERTICAL);
		mFramelayout.addView(iconLayout);
		
		RelativeLayout iconSubLayout = new RelativeLayout(this);
		iconSubLayout.setLayoutParams(new RelativeLayout.LayoutParams(WC, WC));
		RelativeLayout.LayoutParams layoutIcon = new RelativeLayout.LayoutParams(WC,WC);
		// A negative bottom margin scaled by density: at density 2.0 it is -60 px.
		int moveY = (int)(-30*metrics.density);
		layoutIcon.setMargins(0, 0, 0, moveY);
		iconLayout.addView(iconSubLayout, layoutIcon);
	    
   	    int iconNum = 4;
 	    // Registered first so the start and showAd calls below refer to a known spot ID.
 	    ImobileSdkAd.registerSpotInline(me, IMOBILE_PUBLISHER_ID, IMOBILE_MEDIA_ID, IMOBILE_SPOT_ID);
 	    ImobileSdkAd.start(IMOBILE_SPOT_ID);
 	    
 	    // アイコンのレイアウト
        ImobileIconParams iconParam = new ImobileIconParams();
        iconParam.setIconNumber(iconNum);
        iconParam.setIconSize(60);
        iconParam.setIconTitleEnable(true);
        iconParam.setIconTitleFontColor("#FFFFFF");
        
        // Built with the shared me activity as its context rather than this.
        iconAdViewImobile = new RelativeLayout(me);
        ImobileSdkAd.showAd(me, IMOBILE_SPOT_ID, iconAdViewImobile, iconParam);
        ImobileSdkAd.start(IMOBILE_SPOT_ID);
        iconAdViewImobile.setVisibility(RelativeLayout.GONE);
        // Height is 75 dp rounded to pixels, such as 150 px at density 2.0; width wraps the icons.
        iconSubLayout.addView(iconAdViewImobile, new RelativeLayout.LayoutParams(WC, (int)(75*metrics.density+0.5f)));
	}
}
