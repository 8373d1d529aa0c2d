/* Stand-in for the AdStir SDK's banner view (not part of this project): a plain view, no ad. */
package com.ad_stir;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

public class AdstirView extends LinearLayout {
	public AdstirView(Context context, String mediaCode, int spot) {
		super(context);
		Log.d("AdStir", "AdstirView:" + mediaCode + ":" + spot);
	}
}
