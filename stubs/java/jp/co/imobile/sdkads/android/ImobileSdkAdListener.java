/* Stand-in for the i-mobile SDK's listener (not part of this project): every callback is optional. */
package jp.co.imobile.sdkads.android;

public abstract class ImobileSdkAdListener {
	public void onAdCliclkCompleted() {
	}

	public void onAdCloseCompleted() {
	}

	public void onAdReadyCompleted() {
	}

	public void onAdShowCompleted() {
	}

	public void onFailed(FailNotificationReason reason) {
	}
}
