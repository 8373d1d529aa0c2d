/*
 * Reads the recommend document once, in the constructor, blocking the caller until the network
 * read ends. Every getter answers from that one copy.
 */
package jp.co.velsavex.Mizukiri;

import org.json.JSONObject;

/**
 * The recommend pop-up of app Recom_APP_ID, document Recom_FLG_ID, from the house-ad server. The
 * title holds the recommended app's name in 「」 and the scheme its package name. The flag is off
 * when the server can't be read.
 */
public class CheckRecomJson {
	private JSONObject recom;

	public CheckRecomJson() {
		recom = CheckSplSpfJson.read(VelsavexActivity.Recom_APP_ID, VelsavexActivity.Recom_FLG_ID);
	}

	public boolean checkFlg() {
		return recom.optBoolean("flg");
	}

	public String getTitle() {
		// A missing key gives null rather than an empty string, so callers must check for null.
		return recom.optString("title", null);
	}

	public String getScheme() {
		return recom.optString("scheme", null);
	}

	public String getUrl() {
		return recom.optString("url", null);
	}
}
