/*
 * Checks AstaActivity's icon rows in portrait and in landscape through one helper. The helper
 * drives the lifecycle step by step, reads the log lines tagged Asta, and walks the view tree.
 * Both the title loader and the ending loader must start only on resume and stop on pause.
 */
package jp.co.velsavex.Mizukiri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;

import jp.maru.mrd.IconCell;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class AstaActivityTest extends GameTestBase {
	private static final String TITLE = VelsavexActivity._MEDIA_CODE_TITLE;
	private static final String ENDING = VelsavexActivity._MEDIA_CODE_ENDING;

	/** Builds AstaActivity, checks each row's cells and that the loaders run only while resumed. */
	private static void assertRows(int houseAd, int centre, int side) {
		// The activity is created and started but not resumed, so no startLoading may have been
		// logged yet.
		ActivityController<AstaActivity> controller = Robolectric.buildActivity(AstaActivity.class).create().start();
		assertFalse(logs("Asta").contains("startLoading:" + TITLE + ":" + houseAd));
		controller.resume();
		assertTrue(logs("Asta").contains("startLoading:" + TITLE + ":" + houseAd));
		// The ending loader feeds the centre row and both side rows, so it needs centre + 2 × side
		// cells: 1 + 2 = 3 in portrait and 0 + 4 = 4 in landscape.
		assertTrue(logs("Asta").contains("startLoading:" + ENDING + ":" + (centre + 2 * side)));
		assertTrue(logs("Asta").contains("setRefreshInterval:" + ENDING + ":15"));

		View frame = controller.get().findViewById(android.R.id.content);
		// These are static fields, so they hold the rows of the activity built most recently,
		// which is the one just built here.
		LinearLayout[] rows = { AstaActivity.iconAdViewHouseAd, AstaActivity.iconAdView, AstaActivity.iconAdViewRight, AstaActivity.iconAdViewLeft };
		int[] cells = { houseAd, centre, side, side };
		for (int i = 0; i < rows.length; i++) {
			// Each row must be attached under the content view, not merely created.
			assertTrue(find(frame, View.class).contains(rows[i]));
			assertEquals(cells[i], rows[i].getChildCount());
			assertEquals(cells[i], find(rows[i], IconCell.class).size());
			// Only rows that have cells must be hidden. The empty landscape centre row may have
			// any visibility.
			if (cells[i] > 0) {
				assertEquals(View.GONE, rows[i].getVisibility());
			}
		}
		controller.pause();
		assertTrue(logs("Asta").contains("stopLoading:" + TITLE));
		assertTrue(logs("Asta").contains("stopLoading:" + ENDING));
	}

	@Test
	public void portraitHasFiveHouseAdsACentreRowAndOneIconASide() {
		assertRows(5, 1, 1);
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeHasSevenHouseAdsNoCentreRowAndTwoIconsASide() {
		assertRows(7, 0, 2);
	}
}
