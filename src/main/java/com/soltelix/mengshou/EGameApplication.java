/*
 * Initialises the Fee billing SDK at process start from static game identifiers, which
 * FCUnityBridge.pay reuses for every payment.
 */
package com.soltelix.mengshou;

import android.app.Application;

import com.egame.tvfee.Fee;

public class EGameApplication extends Application {
	public static  String gameId = "YOUR_GAME_ID";
	public static  String channelId = "10010000";
	public static  String gameName = "卡牌萌兽";
	public static  String cpCode = "YOUR_CP_CODE";
	
	@Override
	public void onCreate() {
		super.onCreate();
		Fee.init(this, gameId, channelId);
	}
}
