/*
 * Drives Mizukiri against documents served for each test and checks the ad choices through logged
 * SDK calls, the view tree, and Robolectric's dialog and intent shadows. Each test serves its
 * documents before starting the activity. start idles the main looper so that posted work, such as
 * the video banner's failure callback, has run before the checks.
 */
package jp.co.velsavex.Mizukiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.ad_stir.AdstirView;
import com.appvador.ad.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

public class HouseAdTest extends GameTestBase {
	/**
	 * The flag is left as %s for String.format. Only the name between 「」 in the title appears in
	 * the Flurry events.
	 */
	private static final String RECOM = "{\"flg\": %s, \"title\": \"新作「Sample Game」\", \"scheme\": \"com.example.sample\", "
			+ "\"url\": \"https://example.com/sample\"}";

	private static ActivityController<Mizukiri> start() {
		ActivityController<Mizukiri> controller = Robolectric.buildActivity(Mizukiri.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	private static AlertDialog back(Mizukiri activity) {
		// onKeyDown must report the back key as handled. The dialog returned is the latest one
		// shown, or null when none was shown.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void videoBannerFallsBackToAdStirWhenItFails() throws Exception {
		// Banner type V picks the video banner. The AdView under stubs always reports failure once
		// the looper idles, so an AdStir banner must be added next to it.
		serve("SPL01", "{\"banner\": \"V\"}");
		ActivityController<Mizukiri> controller = start();
		View frame = controller.get().findViewById(android.R.id.content);
		assertEquals(1, find(frame, AdView.class).size());
		assertEquals(1, find(frame, AdstirView.class).size());
		controller.pause();
		// Pausing after the fallback must tear down AdStir.
		assertTrue(logs("AdStir").contains("AdstirTerminate.init"));
		controller.stop().destroy();

		// Recreated, and this time the video banner has not failed: destroy stops it.
		Robolectric.buildActivity(Mizukiri.class).create().start().resume().pause().stop().destroy();
		assertTrue(logs("AppVador").contains("stop"));
	}

	@Test
	public void interstitialsFollowTheirTypesAndTheFrequency() throws Exception {
		serve("SPL01", "{\"splash\": \"N\", \"wall\": \"A\", \"rank\": \"I\"}", "SPF01", "{\"frequency\": \"2\"}");
		start();
		// With frequency 2, count 1 must show nothing and count 2 must show the nend interstitial.
		SplashAdActivity.showOptionalAd(1);
		assertFalse(logs("nend").contains("showAd"));
		SplashAdActivity.showOptionalAd(2);
		assertTrue(logs("nend").contains("showAd"));
		SplashAdActivity.showOptionalAdWall();
		assertTrue(logs("AID").contains("showDialog:ON_DEMAND"));
		SplashAdActivity.showOptionalAdRank();
		assertTrue(logs("i-mobile").contains("showAd:YOUR_IMOBILE_SPOT_ID"));
	}

	@Test
	public void frequencyZeroMeansEveryThirdCountAndNoWallOrRank() throws Exception {
		// X is not a listed splash type, yet Bead must still serve the optional ad. Frequency 0
		// acts as 3: count 2 shows nothing and count 3 shows.
		serve("SPL01", "{\"splash\": \"X\", \"wall\": \"B\", \"rank\": \"B\"}", "SPF01", "{\"frequency\": \"0\"}");
		start();
		SplashAdActivity.showOptionalAd(2);
		SplashAdActivity.showOptionalAdWall();
		SplashAdActivity.showOptionalAdRank();
		// Neither count 2 nor the B wall and rank may have shown the optional Bead ad.
		assertFalse(logs("Bead").contains("showAd:optional"));
		SplashAdActivity.showOptionalAd(3);
		assertTrue(logs("Bead").contains("showAd:optional"));
	}

	@Test
	public void beadExitAdFinishEndsBothAdsAndKillsTheProcess() throws Exception {
		serve("SPL01", "{\"splash\": \"B\"}");
		// Back shows the Bead exit dialog, and its positive button is the finish button, which
		// must end both Bead instances and kill the process.
		click(back(start().get()), AlertDialog.BUTTON_POSITIVE);
		assertTrue(logs("Bead").contains("endAd:exit"));
		assertTrue(logs("Bead").contains("endAd:optional"));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void closingIMobileExitAdFinishesTheActivity() throws Exception {
		// With i-mobile the exit ad goes through showAdForce, whose close button must finish the
		// activity.
		serve("SPL01", "{\"splash\": \"I\"}");
		Mizukiri activity = start().get();
		click(back(activity), AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void recommendPopUpLogsAndOpensTheUrlOnYes() throws Exception {
		serve("POP01", String.format(RECOM, "true"));
		Mizukiri activity = start().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog carries a fixed title and the whole title string from the document as its
		// message.
		assertEquals("お知らせ", shadowOf(dialog).getTitle());
		assertEquals("新作「Sample Game」", shadowOf(dialog).getMessage());
		assertTrue(logs("Flurry").contains("logEvent:POPUP_SHOW:Sample Game"));

		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		// No must close the dialog without starting anything or logging the YES event.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(logs("Flurry").contains("logEvent:POPUP_TAP_YES:Sample Game"));

		// A second activity gives a fresh pop-up, so the latest dialog is now the one to press Yes
		// on.
		activity = start().get();
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(logs("Flurry").contains("logEvent:POPUP_TAP_YES:Sample Game"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://example.com/sample", intent.getDataString());
	}

	@Test
	public void noRecommendPopUpWhenFlagOffInstalledOrOffline() throws Exception {
		serve("POP01", String.format(RECOM, "false"));
		start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Rewriting the file is enough, since HouseAdServer reads it from disk on every request.
		Files.write(new File(folder.getRoot(), "MKR_A/POP01.json").toPath(), String.format(RECOM, "true").getBytes(StandardCharsets.UTF_8));
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.sample";
		installed.applicationInfo = new ApplicationInfo();
		installed.applicationInfo.packageName = installed.packageName;
		Context app = RuntimeEnvironment.getApplication();
		// The installed package matches the document's scheme, so the pop-up must be skipped and
		// the check logged.
		shadowOf(app.getPackageManager()).installPackage(installed);
		start();
		assertTrue(logs("myTag").contains("installed:true"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		shadowOf(app.getPackageManager()).deletePackage(installed.packageName);
		// With no active network, isOnline is false. The start must then add nothing to the myTag
		// log, so the installed check is skipped as well.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		int online = logs("myTag").size();
		start();
		assertEquals(online, logs("myTag").size());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void serverDownStillStartsWithAdStirAndNoAds() {
		ActivityController<Mizukiri> controller = start();
		assertEquals(1, find(controller.get().findViewById(android.R.id.content), AdstirView.class).size());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// With no settings, count 3 must not throw, and back must show no exit dialog.
		SplashAdActivity.showOptionalAd(3);
		assertNull(back(controller.get()));
	}
}
