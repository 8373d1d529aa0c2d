/* Stand-in for the AppVador SDK's result (not part of this project). */
package com.appvador.ad;

public enum AdResult {
	NO_AD
}
