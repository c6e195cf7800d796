/*
 * Launch screen that shows the logo layout, switches to the splash layout after two seconds, and
 * after two more seconds opens MonsuAloneActivity and finishes itself. The waitTimer field is
 * replaced at each stage. Each TimerTask only hops to the UI thread, where the layout is swapped
 * and the next task is scheduled.
 */
package com.soltelix.mengshou;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import java.util.Timer;
import java.util.TimerTask;

public class EGameLogoActivity extends Activity {
	private EGameLogoActivity instance;
	/**
	 * Delay in milliseconds for each stage; 2000 gives about four seconds from logo to game.
	 */
	private int waitTimeMillis = 2000;
	private Timer waitTimer; 
	private TimerTask waitLoginCallbackTask;
	private TimerTask waitControllerCallbackTask;
	private TimerTask waitSplashCallbackTask;
	
	@Override
	public void onCreate(Bundle bundle) {
		// Kept so the timer tasks, which run on the timer thread, can post back to this activity's
		// UI thread.
		instance = this;
		// Must come before setContentView, because Android rejects window features once content
		// has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(bundle);
		this.setContentView(R.layout.logo_view);
		

        waitLoginCallbackTask = new TimerTask() {  
            @Override  
            public void run() {  
                instance.runOnUiThread(new Runnable() {  
                    @Override  
                    public void run() {  
                    	// Stops the timer thread before leaving, so no later task touches the
                    	// finished activity.
                    	waitTimer.cancel();
                    	Intent it = new Intent();
                    	it.setClass(instance, MonsuAloneActivity.class);
                    	startActivity(it);
                    	instance.finish();
                    }  
                });  
            }};
        waitControllerCallbackTask = new TimerTask() {  
            @Override  
            public void run() {  
                instance.runOnUiThread(new Runnable() {  
                    @Override  
                    public void run() {  
                        setContentView(R.layout.controller_view);
						waitTimer = new Timer();
						waitTimer.schedule(waitLoginCallbackTask, waitTimeMillis);
                    }  
                });  
            }};
        waitSplashCallbackTask = new TimerTask() {  
            @Override  
            public void run() {  
                instance.runOnUiThread(new Runnable() {  
                    @Override  
                    public void run() {  
                        setContentView(R.layout.splash_view);
						// A cancelled Timer cannot take new tasks, so a fresh one is created for
						// the final stage.
						waitTimer.cancel();
						waitTimer = new Timer();
						waitTimer.schedule(waitLoginCallbackTask, waitTimeMillis);
                    }  
                });  
            }};
			
        waitTimer = new Timer();
        waitTimer.schedule(waitSplashCallbackTask, waitTimeMillis);
	}
}
