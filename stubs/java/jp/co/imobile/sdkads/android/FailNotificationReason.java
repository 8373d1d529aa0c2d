/* Stand-in for the i-mobile SDK's failure reason (not part of this project). */
package jp.co.imobile.sdkads.android;

public enum FailNotificationReason {
	UNKNOWN
}
