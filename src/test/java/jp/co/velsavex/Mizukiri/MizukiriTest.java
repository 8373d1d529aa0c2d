/*
 * Drives the whole Mizukiri stack with the house-ad server down. It checks what each layer builds
 * and logs through a full lifecycle, the static helpers the game calls, and the local-notification
 * round trip through KonectNotificationsAPI.
 */
package jp.co.velsavex.Mizukiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ad_stir.AdstirView;
import com.amoad.amoadsdk.AMoAdSdkWallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

public class MizukiriTest extends GameTestBase {
	@Test
	public void startBuildsEveryLayerAndGoesThroughItsLifecycle() {
		// setup runs create, start, resume and makes the activity visible, so every layer has run
		// its start-up calls.
		ActivityController<Mizukiri> controller = Robolectric.buildActivity(Mizukiri.class).setup();
		View frame = controller.get().findViewById(android.R.id.content);
		assertEquals(1, find(frame, AdstirView.class).size());
		assertTrue(find(frame, View.class).contains(VelsavexActivity.iconAdViewImobile));
		assertTrue(find(frame, View.class).contains(VelsavexActivity.iconAdViewNend));
		// Both icon rows must be built hidden, waiting for showIconAd.
		assertEquals(View.GONE, VelsavexActivity.iconAdViewImobile.getVisibility());
		assertEquals(View.GONE, VelsavexActivity.iconAdViewNend.getVisibility());
		assertTrue(logs("Flurry").contains("onStartSession:" + VelsavexActivity.FLURRY_API_KEY));
		assertTrue(logs("Bead").contains("requestAd:exit"));
		assertTrue(logs("AID").contains("startPreloading"));
		assertTrue(logs("nend").contains("loadAd:224551"));
		assertTrue(logs("AMoAd").contains("sendUUID"));
		assertTrue(logs("Konect").contains("setupNotifications"));

		// Teardown must release AdStir, stop AID preloading, end the optional Bead ad, destroy
		// i-mobile and end the Flurry session.
		controller.pause().stop().destroy();
		assertTrue(logs("AdStir").contains("AdstirTerminate.init"));
		assertTrue(logs("AID").contains("stopPreloading"));
		assertTrue(logs("Bead").contains("endAd:optional"));
		assertTrue(logs("i-mobile").contains("activityDestory"));
		assertTrue(logs("Flurry").contains("onEndSession"));

		// Recreated: the AID controller is made anew for the new activity.
		ShadowLog.clear();
		Robolectric.buildActivity(Mizukiri.class).setup();
		assertTrue(logs("AID").contains("AdController:YOUR_AID_MEDIA_CODE"));
	}

	@Test
	public void showIconAdShowsOneRowOrNone() {
		Robolectric.buildActivity(Mizukiri.class).setup();
		// Each row holds the argument, the i-mobile visibility and the nend visibility. 1 shows
		// i-mobile only, 2 shows nend only, 0 hides both, and each call must undo the one before.
		int[][] expected = { { 1, View.VISIBLE, View.GONE }, { 2, View.GONE, View.VISIBLE }, { 0, View.GONE, View.GONE } };
		for (int[] row : expected) {
			Mizukiri.showIconAd(row[0]);
			assertEquals(row[1], VelsavexActivity.iconAdViewImobile.getVisibility());
			assertEquals(row[2], VelsavexActivity.iconAdViewNend.getVisibility());
		}
	}

	@Test
	public void launchUrlViewsThePathAndLaunchTwitterSharesTheScore() {
		ShadowActivity activity = shadowOf(Robolectric.buildActivity(Mizukiri.class).setup().get());
		// These static helpers take no activity, yet their intents must show up as started
		// activities.
		VelsavexActivity.launchUrl("https://example.com/more");
		Intent view = activity.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/more", view.getDataString());

		// Mode 1 must give the full best-score text with the score and unit inside [ ], and mode 2
		// a text starting with the round-result label.
		VelsavexActivity.launchTwitter(1, 120, "m");
		Intent send = activity.getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("ベストスコア[120m] Androidゲーム「Mizukiri」https://play.google.com/store/apps/details?id="
				+ "jp.co.velsavex.Mizukiri #Mizukiri", send.getStringExtra(Intent.EXTRA_TEXT));
		VelsavexActivity.launchTwitter(2, 7, "m");
		assertTrue(activity.getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).startsWith("今回の結果[7m] "));
	}

	@Test
	public void showAppliPromotionOpensTheAMoAdWall() {
		ShadowActivity activity = shadowOf(Robolectric.buildActivity(Mizukiri.class).setup().get());
		AMoAdActivity.showAppliPromotion();
		assertEquals(AMoAdSdkWallActivity.class.getName(), activity.getNextStartedActivity().getComponent().getClassName());
		// The logged values show the int arguments widened to float.
		AMoAdActivity.setAmoadButton(1, true, 0, 0, 10, 10);
		assertTrue(logs("AMoAdActivity").contains("setAmoadButton:1_true_0.0_0.0_10.0_10.0"));
	}

	@Test
	public void localNotificationsAreScheduledCancelledAndReachTheCallback() {
		ActivityController<Mizukiri> controller = Robolectric.buildActivity(Mizukiri.class).setup();
		long before = System.currentTimeMillis();
		// The delay is in seconds: the logged time must fall between the call's start and end plus
		// 3600 × 1000 ms.
		FelloActivity.showFelloLocalNotification("また遊んでね", 3600, "daily");
		String scheduled = logs("Konect").get(logs("Konect").size() - 1);
		long at = Long.parseLong(scheduled.substring("scheduleLocalNotification:daily:".length()));
		assertTrue(at >= before + 3600 * 1000L && at <= System.currentTimeMillis() + 3600 * 1000L);

		FelloActivity.cancelFelloLocalNotification("daily");
		// After cancel, an intent naming the label must reach no callback. Pause, newIntent, then
		// resume stands for returning from a notification.
		controller.pause().newIntent(new Intent().putExtra("konect_label", "daily")).resume();
		assertTrue(logs("notification").isEmpty());

		FelloActivity.showFelloLocalNotification("また遊んでね", 60, "daily");
		// Once rescheduled, the same intent must reach the callback exactly once.
		controller.pause().newIntent(new Intent().putExtra("konect_label", "daily")).resume();
		assertEquals(1, logs("notification").size());
	}
}
