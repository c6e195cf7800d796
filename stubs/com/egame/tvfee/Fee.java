// Stand-in for the billing SDK, which is not rebuilt here: it logs each call, and its pay
// screen always answers unpaid.
package com.egame.tvfee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Fee {
	public static void init(Context context, String gameId, String channelId) {
		Log.i("Fee", "init(" + context + ", " + gameId + ", " + channelId + ")");
	}

	public static void pay(Activity activity, String gameId, String gameName, String productId,
			String price, String cpCode, String productName, String extra) {
		Log.i("Fee", "pay(" + activity + ", " + gameId + ", " + gameName + ", " + productId + ", "
				+ price + ", " + cpCode + ", " + productName + ", " + extra + ")");
		activity.startActivityForResult(new Intent(activity, PayActivity.class), 0);
	}
}
