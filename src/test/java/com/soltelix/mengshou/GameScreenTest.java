/*
 * Checks that both game activities install a UnityPlayer as their content view and that the player
 * records that activity. It also checks that MonsuAloneActivity reports resume and then pause to
 * the analytics stub.
 */
package com.soltelix.mengshou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
	@Test
	public void gameScreensHostThePlayerAndReportToAnalytics() {
		ActivityController<MonsuAloneActivity> controller = Robolectric.buildActivity(MonsuAloneActivity.class).setup();
		MonsuAloneActivity game = controller.get();
		assertPlayerHostedBy(game);
		controller.pause();
		// setup() already runs onResume, so resume is entry 0 and pause is entry 1.
		assertEquals("onResume(" + game + ")", ShadowLog.getLogsForTag("EgameAgent").get(0).msg);
		assertEquals("onPause(" + game + ")", ShadowLog.getLogsForTag("EgameAgent").get(1).msg);

		assertPlayerHostedBy(Robolectric.buildActivity(UnityPlayerActivity.class).setup().get());
	}

	private static void assertPlayerHostedBy(Activity activity) {
		assertTrue(shadowOf(activity).getContentView() instanceof UnityPlayer);
		// currentActivity is static and set by the last player built, so it is checked right after
		// each setup.
		assertSame(activity, UnityPlayer.currentActivity);
	}
}
