/*
 * Static bridge that lets Unity script code start Fee billing payments and get results back as
 * JSON strings sent through UnityPlayer.UnitySendMessage. init stores the target game object and
 * method name and at once sends code 100. Every later report reuses that pair, so init must run
 * first. pay saves the product id and description in static fields and starts Fee.pay on the UI
 * thread. The host activity then passes the outcome to payCallback, which reads those fields back.
 */
package com.galtalix;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.egame.tvfee.Fee;
import com.soltelix.mengshou.EGameApplication;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class FCUnityBridge {
	/**
	 * Unity receiver and method for every report; both stay null until init runs.
	 */
	static String msGameObject;
	static String msFunction;
	
	/**
	 * JSON key names shared by the messages that init and payCallback build.
	 */
	static String FC_ERROR_CODE = "errCode";
	static String FC_ORDERNO = "orderNO";
	static String FC_SDK_ORDERNO = "sdkOrderNO";
	static String FC_ERR_DESC = "errDesc";
	/**
	 * Written by pay and read back by the host activity when the billing result arrives; a second
	 * pay before that result overwrites them.
	 */
	public static String ProductId;
	public static String ProductDesc;
	public static void init(String gameObject, String function, int orientation, String extraJson) {
        
        msGameObject = gameObject;
        msFunction = function;
        JSONObject result = new JSONObject();
        try {
        	result.put(FC_ERROR_CODE, 100);
        } catch (JSONException e) {
            
        }
        UnityPlayer.UnitySendMessage(msGameObject, msFunction, result.toString());
    }
    public static void submit(String uid, String extraJson) {
        
    }
    
    public static void pay(final String orderNO, final String productId,
    		final String productName, final String productDesc, final double price,
    		final int amount, final String extraJson) {
    	ProductId = productId;
    	ProductDesc = productDesc;
    	// Posts Fee.pay to the activity's UI thread, so pay returns at once without waiting for
    	// the purchase.
    	UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	// Price is truncated to whole units before formatting, so 6.9 is sent as "6".
            	Fee.pay(UnityPlayer.currentActivity, EGameApplication.gameId,
            			EGameApplication.gameName, productId,
            			Integer.toString((int) price), EGameApplication.cpCode,
            			productName,"");
            }
        });
    }
    
    public static void payCallback(boolean isPay, String productId, String productDesc) {
        JSONObject result = new JSONObject();
        try {
        	// Success sends code 500 with the product id as orderNO and the description as
        	// sdkOrderNO; failure sends 502 with the product id as errDesc.
        	if (isPay) {
	        	result.put(FC_ERROR_CODE, 500);
	        	result.put(FC_ORDERNO, productId);
	        	result.put(FC_SDK_ORDERNO, productDesc);
        	} else {
        		result.put(FC_ERROR_CODE, 502);
        		result.put(FC_ERR_DESC, productId);
        	}
        } catch (JSONException e) {
            
        }
        UnityPlayer.UnitySendMessage(msGameObject, msFunction, result.toString());
    }
    public static int getChannel() {
        return 0;
    }
    public static void exit() {
        
    }
    
    public static String getForumUrl() {
        return "";
    }
    
    public static String getTdgaChannel() {
        String channelId = "";
        try {
            // Returns an empty string only when the package lookup fails; a missing key yields
            // null from Bundle.getString.
            channelId = getActivityMeta().getString("tdgaChannel");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelId;
    }
    
    /**
     * Reads meta-data declared on the application entry, looked up by this app's own package name.
     */
    private static Bundle getActivityMeta() throws PackageManager.NameNotFoundException {
        Activity activity = UnityPlayer.currentActivity;
        ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(
                activity.getPackageName(), PackageManager.GET_META_DATA);

        return ai.metaData;
    }
}
