/* Stand-in for the i-mobile SDK's icon settings (not part of this project): keeps nothing. */
package jp.co.imobile.sdkads.android;

public class ImobileIconParams {
	public void setIconNumber(int number) {
	}

	public void setIconSize(int size) {
	}

	public void setIconTitleEnable(boolean enable) {
	}

	public void setIconTitleFontColor(String color) {
	}
}
