/*
 * Adds a nend icon ad strip to mFramelayout during onCreate, after super.onCreate. It starts
 * hidden, and Mizukiri.showIconAd(2) makes it visible. initIconAdNend first adds a full-size,
 * centered RelativeLayout. Inside it goes a wrap-content holder with a 100dp bottom margin. The
 * nend icon layout goes into the holder, wrapped in iconAdViewNend at a fixed 75dp height. The
 * remaining lifecycle overrides only pass through to the superclass.
 */
package jp.co.velsavex.Mizukiri;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.nend.android.NendAdIconLayout;

public class NendActivity extends IMobileActivity {
	private static final String TAG = "NendActivity";
	private static final int WC = LayoutParams.WRAP_CONTENT;
	private static final int MP = LayoutParams.MATCH_PARENT;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
        
        initIconAdNend();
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
    
    private void initIconAdNend() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		WindowManager wm = (WindowManager)getSystemService(WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(displayMetrics);
		final int heightInDp = 75;
		// Converts 75dp to pixels rounded to nearest: at density 2.0, 75 × 2.0 + 0.5 = 150.5,
		// which truncates to 150 px.
		int heightInPixels = (int)(heightInDp * displayMetrics.density + 0.5f);
		
		RelativeLayout mainLayout = new RelativeLayout(this);
		RelativeLayout.LayoutParams paramsMain = new RelativeLayout.LayoutParams(
				MP, MP);
		mainLayout.setLayoutParams(paramsMain);
		mainLayout.setGravity(Gravity.CENTER);

		// main
		mFramelayout.addView(mainLayout);

		// icon
		RelativeLayout iconView = new RelativeLayout(this);
		RelativeLayout.LayoutParams paramsView = new RelativeLayout.LayoutParams(
				WC, WC);
		iconView.setLayoutParams(paramsView);

		RelativeLayout.LayoutParams paramsIcon = new RelativeLayout.LayoutParams(
				WC, WC);
		// Unlike heightInPixels, this truncates without adding 0.5: density 1.5 gives a 150 px
		// bottom margin.
		int moveToUp = (int) (100 * displayMetrics.density);
		paramsIcon.setMargins(0, 0, 0, moveToUp);
		mainLayout.addView(iconView, paramsIcon);
		
		NendAdIconLayout layout = new NendAdIconLayout(me, 202717, Nend_IconAPIKey, 5);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.loadAd();
			
		iconAdViewNend = new RelativeLayout(me);
		iconAdViewNend.addView(layout);
		// Stays hidden until Mizukiri.showIconAd chooses scene 2; every other scene hides it
		// again.
		iconAdViewNend.setVisibility(View.GONE);
		// Only the height is fixed; the width follows the icon layout's content.
		iconView.addView(iconAdViewNend, new RelativeLayout.LayoutParams(WC, heightInPixels));
	}
    
}
