/*
 * Follows the app from start to game screen. The application must be EGameApplication and must
 * initialise billing when it is created. The launcher shows a logo, switches to a splash after
 * about three seconds, then finishes and starts MonsuAloneActivity. Time is advanced with real
 * sleeps followed by running the main looper. Timer- threads are counted to check that none are
 * left once the launcher finishes.
 */
package com.soltelix.mengshou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void launcherShowsLogoThenSplashThenGameScreen() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof EGameApplication);
		// The application exists before the test body runs, so its billing init is Fee entry 0,
		// with channel 10010000.
		assertEquals("init(" + app + ", YOUR_GAME_ID, 10010000)", ShadowLog.getLogsForTag("Fee").get(0).msg);

		long timers = timerThreads();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launcher class is read from the manifest's launch intent instead of being named
		// directly.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity logo = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(R.drawable.egame_logo, shownDrawable(logo));
		waitFor(3000);
		assertEquals(R.drawable.bl_splash_1136x640, shownDrawable(logo));
		waitFor(3000);
		assertTrue(logo.isFinishing());
		// The count of Timer- threads must equal the count taken before launch.
		assertEquals(timers, timerThreads());

		Intent next = shadowOf(logo).getNextStartedActivity();
		assertEquals(MonsuAloneActivity.class.getName(), next.getComponent().getClassName());
		Activity game = Robolectric.buildActivity(MonsuAloneActivity.class, next).setup().get();
		assertTrue(shadowOf(game).getContentView() instanceof UnityPlayer);
	}

	private static int shownDrawable(Activity activity) {
		// Expects the content view to be an ImageView whose drawable was created from a resource
		// id.
		int id = shadowOf(((ImageView) shadowOf(activity).getContentView()).getDrawable()).getCreatedFromResId();
		Log.i("LaunchTest", "shows " + activity.getResources().getResourceEntryName(id));
		return id;
	}

	private static long timerThreads() throws InterruptedException {
		// The half-second sleep lets threads that are ending finish before the count.
		Thread.sleep(500);
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count();
	}

	private static void waitFor(long millis) throws InterruptedException {
		Thread.sleep(millis);
		// Runs whatever was posted to the main looper during the sleep.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
