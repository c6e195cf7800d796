// Stand-in for the Unity engine's player, which is not rebuilt here: an empty view for the
// hosting activity, and a log line for each message that the game would receive.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	public static Activity currentActivity;

	public UnityPlayer(Activity activity) {
		super(activity);
		currentActivity = activity;
	}

	public static void UnitySendMessage(String gameObject, String function, String message) {
		Log.i("UnityPlayer", "UnitySendMessage(" + gameObject + ", " + function + ", " + message + ")");
	}

	/**
	 * Empty here, while Unity's player pauses, resumes and stops the engine.
	 */
	public void pause() {
	}

	public void resume() {
	}

	public void quit() {
	}
}
