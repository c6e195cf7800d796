/*
 * Unity host activity that turns the billing screen's result Intent into a toast and a
 * FCUnityBridge.payCallback, and forwards resume and pause to EgameAgent.
 */
package com.soltelix.mengshou;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import cn.egame.terminal.sdk.log.EgameAgent;

import com.galtalix.FCUnityBridge;
import com.unity3d.player.UnityPlayer;

public class MonsuAloneActivity extends UnityPlayerNativeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	

	@Override
	   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	      super.onActivityResult(requestCode, resultCode, data);
	      // With no Intent nothing is sent to Unity; an Intent without the isPay extra counts as
	      // failure.
	      if (null != data) {
	    	  System.out.println(data.getBooleanExtra("isPay", false));
	    	  if (data.getBooleanExtra("isPay", false)) {
	    		  Toast.makeText(this, "付费成功", Toast.LENGTH_LONG).show();
	    		  // Passes back the product fields saved by the most recent FCUnityBridge.pay
	    		  // call.
	    		  FCUnityBridge.payCallback(true, FCUnityBridge.ProductId, FCUnityBridge.ProductDesc);
	    	  } else {
	    		  Toast.makeText(this, "付费失败", Toast.LENGTH_LONG).show();
	    		  FCUnityBridge.payCallback(false, FCUnityBridge.ProductId, FCUnityBridge.ProductDesc);
	    	  }
	      }
	   }
	
	@Override
	protected void onResume() {
		super.onResume();
		EgameAgent.onResume(UnityPlayer.currentActivity);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		EgameAgent.onPause(UnityPlayer.currentActivity);
	}
}
