/*
 * Hosts a UnityPlayer as the whole content view and forwards pause, resume and destroy to it.
 * onCreate must run first, because the other callbacks use the player it builds.
 */
package com.soltelix.mengshou;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends Activity {
	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mUnityPlayer.pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mUnityPlayer.resume();
	}

	@Override
	protected void onDestroy() {
		// The player is quit before the activity's own teardown runs.
		mUnityPlayer.quit();
		super.onDestroy();
	}
}
