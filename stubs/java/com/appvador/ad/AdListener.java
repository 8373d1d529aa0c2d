/* Stand-in for the AppVador SDK's listener (not part of this project). */
package com.appvador.ad;

public interface AdListener {
	void adLoadSucceeded(AdResult result);

	void failedToReceiveAd(AdResult result);

	void adDidTap(AdResult result);

	void detachedFromWindow(AdResult result);
}
