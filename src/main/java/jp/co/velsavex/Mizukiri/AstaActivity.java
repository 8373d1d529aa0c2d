/*
 * Builds four icon-ad strips over the game view and keeps their icon loaders running only while
 * the activity is in the foreground. onCreate calls initIconAd, which creates a title loader and
 * an ending loader, sizes every slot from the screen density, and hands each slot container to a
 * new Asta together with one loader. The strips are then stacked in a RelativeLayout added to
 * mFramelayout. All strips start hidden, and the strip views are static, so each onCreate replaces
 * them.
 */
package jp.co.velsavex.Mizukiri;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.maru.mrd.IconLoader;

public class AstaActivity extends AdstirActivity {
	private static final String TAG = "AstaActivity";
	/**
	 * Feeds only the house-row slots; it is null until initIconAd runs in onCreate.
	 */
	private IconLoader<Integer> iconAdTitle;
	/**
	 * Feeds the ending strip and both side columns.
	 */
	private IconLoader<Integer> iconAdEnding;

    private final int FP = RelativeLayout.LayoutParams.MATCH_PARENT;
    protected static LinearLayout iconAdViewHouseAd;
    protected static LinearLayout iconAdView;
    protected static LinearLayout iconAdViewRight;
    protected static LinearLayout iconAdViewLeft;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// アイコン広告にするためにレイアウトを作成
		RelativeLayout adMain = new RelativeLayout(this);
		
		// Must run before the addView calls below, because it is what creates the four static
		// strip views.
		initIconAd();
		
		adMain.addView(iconAdViewHouseAd);
		adMain.addView(iconAdView);
		adMain.addView(iconAdViewRight);
		adMain.addView(iconAdViewLeft);
 		// Children added later draw above earlier ones in adMain, so the left column draws above
 		// the other strips where they overlap.
 		mFramelayout.addView(adMain);	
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
        
        // Loading restarts on every resume; the loaders already exist because onCreate always runs
        // before onResume.
        iconAdTitle.startLoading();
        iconAdEnding.startLoading();
    }
	
	@Override
	protected void onPause() {
		super.onPause();		
        
        // Stopping here keeps the loaders from refreshing while the activity is not in the
        // foreground.
        iconAdTitle.stopLoading();
        iconAdEnding.stopLoading();
	}

	/**
	 * IconLoaderを初期化します
	 */
    private void initIconAd() {
        iconAdTitle = new IconLoader<Integer>(_MEDIA_CODE_TITLE, this);
        iconAdEnding = new IconLoader<Integer>(_MEDIA_CODE_ENDING, this);
        
        iconAdTitle.setRefreshInterval(15);
        iconAdEnding.setRefreshInterval(15);
        
        // Half the screen density in pixels, rounded to nearest, so about half an inch: a
        // densityDpi of 320 gives (int)(160 + 0.5) = 160, and 480 gives 240. Every slot size below
        // is a multiple of this unit.
        int dp = (int) ((0.5f * getDpi()) + 0.5f);

        // Houseアイコン表示
        iconAdViewHouseAd = new LinearLayout(this);
        iconAdView = new LinearLayout(this);

        // Full width and one unit tall; with no position rule it sits at the top of adMain.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(FP, dp);
        iconAdViewHouseAd.setGravity(Gravity.CENTER_HORIZONTAL);
        iconAdViewHouseAd.setLayoutParams(params);

        // Portrait gets 5 house slots, landscape 7.
        int max = 0;
 		if (isPortrait) {
 			max = 5;
 		}else{
 			max = 7;
 		}
        
        for (int i = 0; i < max; i++) {
            LinearLayout adContainer = new LinearLayout(this);
            // Width 1 with weight 1 lets the row split its spare width evenly, so with dp 160 in
            // portrait each of the 5 slots gets about a fifth of the width and 160 px of height.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(1, dp, 1);
            adContainer.setLayoutParams(linearLayoutParams);
            new Asta(this, adContainer, iconAdTitle);
            iconAdViewHouseAd.addView(adContainer);
        }
        // 最初は見えない様にしておく
        iconAdViewHouseAd.setVisibility(LinearLayout.GONE);

        // エンディング用のアイコン広告を表示 縦だけ
        if (isPortrait) {
        	// Only portrait configures the ending strip, two units tall and centred; in landscape
        	// it stays an empty view with default layout params.
        	RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(FP, dp*2);
            p.addRule(RelativeLayout.CENTER_HORIZONTAL);
            p.addRule(RelativeLayout.CENTER_VERTICAL);
            iconAdView.setLayoutParams(p);
            
            // Same formula as dp, so the top padding equals one unit and the single icon sits in
            // the lower half of the 2*dp strip.
            int px = (int) ((0.5f * getDpi()) + 0.5f);
            iconAdView.setPadding(0, px, 0, 0);
            iconAdView.setGravity(Gravity.CENTER_HORIZONTAL);
            
            for (int i = 0; i < 1; i++) {
                LinearLayout adContainer = new LinearLayout(this);
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(1, dp, 1);
                adContainer.setLayoutParams(linearLayoutParams);
                new Asta(this, adContainer, iconAdEnding);
                iconAdView.addView(adContainer);
            }
            // 最初は見えない様にしておく
            iconAdView.setVisibility(LinearLayout.GONE);
        }

        iconAdViewRight = new LinearLayout(this);
        iconAdViewLeft = new LinearLayout(this);
 		if (isPortrait) {
 			// Portrait side columns are one unit wide and tall, hugging the left and right edges
 			// at mid-height, each holding one slot stacked vertically.
 			RelativeLayout.LayoutParams  pRight = new RelativeLayout.LayoutParams(dp, dp*1);
 			RelativeLayout.LayoutParams  pLeft = new RelativeLayout.LayoutParams(dp, dp*1);
 			pRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
 			pRight.addRule(RelativeLayout.CENTER_VERTICAL);
 			pLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
 			pLeft.addRule(RelativeLayout.CENTER_VERTICAL);
 			iconAdViewRight.setLayoutParams(pRight);
 			iconAdViewRight.setOrientation(LinearLayout.VERTICAL);
 			iconAdViewLeft.setLayoutParams(pLeft);
 			iconAdViewLeft.setOrientation(LinearLayout.VERTICAL);

 			iconAdViewRight.setBackgroundColor(0xffff0000);
 	        iconAdViewLeft.setBackgroundColor(0xff0000ff);
 			
 			max = 1;
 	        for (int i = 0; i < max; i++) {
 	            LinearLayout adContainerRight = new LinearLayout(this);
 	            LinearLayout.LayoutParams linearLayoutParamsRight = new LinearLayout.LayoutParams(dp, dp*3, 1);
 	            adContainerRight.setLayoutParams(linearLayoutParamsRight);
 	           new Asta(this, adContainerRight, iconAdEnding);
 	            iconAdViewRight.addView(adContainerRight);
 	        }

			max = 1;
 	        for (int i = 0; i < max; i++) {
 	            LinearLayout adContainerLeft = new LinearLayout(this);
 	            LinearLayout.LayoutParams linearLayoutParamsLeft = new LinearLayout.LayoutParams(dp, dp*3, 1);
 	            adContainerLeft.setLayoutParams(linearLayoutParamsLeft);
 	           new Asta(this, adContainerLeft, iconAdEnding);
 	            iconAdViewLeft.addView(adContainerLeft);
 	        }
 		}else{
			// Landscape columns are two units wide and one and a half tall; with dp 160 that is
			// 320 by 240 px, and each column's two side-by-side slots get about 160 px of width
			// each.
			RelativeLayout.LayoutParams pRight = new RelativeLayout.LayoutParams(dp*2, (int) (dp*1.5));
			RelativeLayout.LayoutParams pLeft = new RelativeLayout.LayoutParams(dp*2, (int) (dp*1.5));
			pRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			pRight.addRule(RelativeLayout.CENTER_VERTICAL);
			pLeft.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			pLeft.addRule(RelativeLayout.CENTER_VERTICAL);
			iconAdViewRight.setLayoutParams(pRight);
			iconAdViewLeft.setLayoutParams(pLeft);
			
	        max = 2;
	        for (int i = 0; i < max; i++) {
	            LinearLayout adContainerRight = new LinearLayout(this);
	            LinearLayout.LayoutParams linearLayoutParamsRight = new LinearLayout.LayoutParams(1, dp, 1);
	            adContainerRight.setLayoutParams(linearLayoutParamsRight);
	           new Asta(this, adContainerRight, iconAdEnding);
	            iconAdViewRight.addView(adContainerRight);
	        }

	        for (int i = 0; i < max; i++) {
	            LinearLayout adContainerLeft = new LinearLayout(this);
	            LinearLayout.LayoutParams linearLayoutParamsLeft = new LinearLayout.LayoutParams(1, dp, 1);
	            adContainerLeft.setLayoutParams(linearLayoutParamsLeft);
	           new Asta(this, adContainerLeft, iconAdEnding);
	            iconAdViewLeft.addView(adContainerLeft);
	        }
	       
 		}
 		// 最初は見えない様にしておく
 		iconAdViewRight.setVisibility(LinearLayout.GONE);
 		iconAdViewLeft.setVisibility(LinearLayout.GONE);

    }
	
}
