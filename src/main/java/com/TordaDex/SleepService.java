/*
 * Runs as a started service that keeps the system keyguard switched off and the screen-event
 * receiver registered until it is destroyed. onStart must fetch mKeyguardManager before
 * disableKeyguard uses it, and a null mKeyguardLock means no lock is held.
 */
package com.TordaDex;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Registers the screen on/off receiver and disables the system keyguard when started; onDestroy
 * unregisters it and re-enables the keyguard. The keyguard fields are static, so all instances
 * share one lock.
 */
public class SleepService extends Service{
	
	/**
	 * Stays null while the keyguard is enabled, so repeated starts create at most one lock in the
	 * process and onDestroy releases that one.
	 */
	private static KeyguardManager mKeyguardManager; 
	private static KeyguardManager.KeyguardLock mKeyguardLock;

	  
	@Override
	public IBinder onBind(Intent intent) {
	// Returning null means no client can bind; the service is only ever started.
	return null;
	}
	@Override
	public void onStart(Intent intent, int startid) {
		super.onStart(intent, startid);
		registerScreenEventReceiver();
		mKeyguardManager= (KeyguardManager)getSystemService(KEYGUARD_SERVICE);
		disableKeyguard();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
		enableKeyguard();
	}
	
	private void disableKeyguard() {
		try {
		    if(mKeyguardLock ==null){
			mKeyguardLock = mKeyguardManager.newKeyguardLock(null);
			mKeyguardLock.disableKeyguard();
		    }
		} catch (NumberFormatException e) {
		}
	    }
	private void enableKeyguard() {
		try {
		    if(mKeyguardLock!=null){
			mKeyguardLock.reenableKeyguard();
			mKeyguardLock = null;
		    }
		} catch (NumberFormatException e) {
		}
	    }
	private void registerScreenEventReceiver(){
		 IntentFilter filter = new IntentFilter();
		 filter.addAction(Intent.ACTION_SCREEN_ON);
		 filter.addAction(Intent.ACTION_SCREEN_OFF);
		 registerReceiver(receiver, filter);
	}
	 /**
	  * Built when the service is constructed, so the instance registered in onStart is the same
	  * one onDestroy unregisters.
	  */
	 private BroadcastReceiver receiver = new ScreenEventReceiver();
	
  }
