/*
 * Builds the ad settings from two blocking server reads in the constructor and keeps them as plain
 * strings. The static read is package-wide, and CheckRecomJson uses it as well. Each read runs on
 * its own thread, is joined, and returns whatever object was parsed or an empty one.
 */
package jp.co.velsavex.Mizukiri;

import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Splash and banner settings of app SplSpf_APP_ID from the house-ad server: SplSpf_SPL_ID holds the
 * banner type ("V" video, else AdStir) and the splash, wall and rank types ("B" Bead, "A" AID,
 * "I" i-mobile, "N" nend); SplSpf_SPF_ID holds the splash frequency. A document that can't be read
 * leaves its types null and the frequency "0".
 */
public class CheckSplSpfJson {
	private static final String TAG = "CheckSplSpfJson";
	private String bannerTypeStr;
	private String splashTypeStr;
	private String splashTypeWallStr;
	private String splashTypeRankStr;
	private String adSplashFrequencyStr;

	public CheckSplSpfJson() {
		JSONObject spl = read(VelsavexActivity.SplSpf_APP_ID, VelsavexActivity.SplSpf_SPL_ID);
		bannerTypeStr = spl.optString("banner", null);
		splashTypeStr = spl.optString("splash", null);
		splashTypeWallStr = spl.optString("wall", null);
		splashTypeRankStr = spl.optString("rank", null);
		// This is a separate request from the splash document, so one read can fail while the
		// other succeeds, giving types with frequency "0" or the other way round.
		adSplashFrequencyStr = read(VelsavexActivity.SplSpf_APP_ID, VelsavexActivity.SplSpf_SPF_ID).optString("frequency", "0");
	}

	public String getBannerTypeStr() {
		return bannerTypeStr;
	}

	public String getSplashTypeStr() {
		return splashTypeStr;
	}

	public String getSplashTypeWallStr() {
		return splashTypeWallStr;
	}

	public String getSplashTypeRankStr() {
		return splashTypeRankStr;
	}

	public String getAdSplashFrequencyStr() {
		return adSplashFrequencyStr;
	}

	/**
	 * Reads document id of app appId from the house-ad server on a worker thread, as Android forbids
	 * network on the main thread, and waits for it. An empty object when it can't be read.
	 */
	static JSONObject read(String appId, String id) {
		final String url = VelsavexActivity.HouseAd_URL + "/" + appId + "/" + id + ".json";
		// A one-slot array lets the anonymous Runnable replace the result, since captured locals
		// must be final. It starts as an empty object, so any failure returns that.
		final JSONObject[] json = { new JSONObject() };
		Thread reader = new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
					// The limits are 5 s to connect and 5 s per blocked read, which bounds how
					// long a dead server can hold the caller.
					con.setConnectTimeout(5000);
					con.setReadTimeout(5000);
					InputStream in = con.getInputStream();
					try {
						// The \A delimiter matches only at the start of input, so next() returns
						// the whole body as one token. An empty body or bad JSON throws and leaves
						// the empty object.
						json[0] = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
					} finally {
						in.close();
					}
				} catch (Exception e) {
					Log.d(TAG, url + ": " + e);
				}
			}
		});
		reader.start();
		try {
			// Joining makes the call synchronous and guarantees that the reader's write to json[0]
			// is visible here.
			reader.join();
		} catch (InterruptedException e) {
			// If interrupted, the flag is restored and the current slot is returned at once,
			// possibly still the empty object while the reader keeps running.
			Thread.currentThread().interrupt();
		}
		return json[0];
	}
}
