/*
 * Checks how FCUnityBridge answers the game, using the stubs' log lines as evidence: each message
 * to the game appears as a UnityPlayer log line, and each billing call appears as a Fee log line.
 * Every test builds MonsuAloneActivity before calling the bridge. After that, init answers errCode
 * 100, and pay starts the stub pay screen for a result. Results fed back to the game activity
 * become a toast plus an errCode 502 or 500 message.
 */
package com.galtalix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.egame.tvfee.PayActivity;
import com.soltelix.mengshou.MonsuAloneActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FCUnityBridgeTest {
	@Test
	public void initAnswersTheGameObjectAndChannelComesFromManifest() {
		Robolectric.buildActivity(MonsuAloneActivity.class).setup();
		FCUnityBridge.init("SdkBridge", "OnSdkResult", 0, "{}");
		assertEquals("UnitySendMessage(SdkBridge, OnSdkResult, {\"errCode\":100})", lastMessageToGame());
		// The test expects the channel "egame_tv", taken from the manifest.
		assertEquals("egame_tv", FCUnityBridge.getTdgaChannel());
	}

	@Test
	public void payAnswersUnpaidPaidAndNothingWithoutData() {
		MonsuAloneActivity game = Robolectric.buildActivity(MonsuAloneActivity.class).setup().get();
		FCUnityBridge.init("SdkBridge", "OnSdkResult", 0, "{}");

		FCUnityBridge.pay("order1", "gem60", "60 gems", "desc60", 6.0, 1, "{}");
		// Fee log entry 0 is the init logged at application start, so pay is entry 1. The price
		// 6.0 arrives as "6", and the last argument is empty.
		assertEquals("pay(" + game + ", YOUR_GAME_ID, 卡牌萌兽, gem60, 6, YOUR_CP_CODE, 60 gems, )",
				ShadowLog.getLogsForTag("Fee").get(1).msg);
		ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
		assertEquals(PayActivity.class.getName(), started.intent.getComponent().getClassName());
		PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, started.intent).setup().get();
		// Feeds the stub pay screen's canceled result back to the game. The game answers with the
		// failure toast and errCode 502, carrying the product id.
		shadowOf(game).receiveResult(started.intent, shadowOf(payScreen).getResultCode(), shadowOf(payScreen).getResultIntent());
		assertEquals("付费失败", ShadowToast.getTextOfLatestToast());
		assertEquals("UnitySendMessage(SdkBridge, OnSdkResult, {\"errCode\":502,\"errDesc\":\"gem60\"})", lastMessageToGame());

		FCUnityBridge.pay("order2", "vip", "VIP card", "desc-vip", 30.5, 1, "{}");
		started = shadowOf(game).getNextStartedActivityForResult();
		// Fakes a paid result with RESULT_OK and isPay true. The answer puts the product id "vip"
		// in orderNO and the description in sdkOrderNO, not "order2".
		shadowOf(game).receiveResult(started.intent, MonsuAloneActivity.RESULT_OK, new Intent().putExtra("isPay", true));
		assertEquals("付费成功", ShadowToast.getTextOfLatestToast());
		String paid = "UnitySendMessage(SdkBridge, OnSdkResult, {\"errCode\":500,\"orderNO\":\"vip\",\"sdkOrderNO\":\"desc-vip\"})";
		assertEquals(paid, lastMessageToGame());

		// A canceled result with no data sends nothing. The last message stays the same, and only
		// three messages (100, 502, 500) were ever sent.
		shadowOf(game).receiveResult(started.intent, MonsuAloneActivity.RESULT_CANCELED, null);
		assertEquals(paid, lastMessageToGame());
		assertEquals(3, ShadowLog.getLogsForTag("UnityPlayer").size());
	}

	/**
	 * Throws if the game has received no message yet.
	 */
	private static String lastMessageToGame() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("UnityPlayer");
		return logs.get(logs.size() - 1).msg;
	}
}
