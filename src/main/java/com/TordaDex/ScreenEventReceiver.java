package com.TordaDex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

// Shows the lock activity whenever the screen is turned off
 class ScreenEventReceiver extends BroadcastReceiver
implements Runnable{
	private Handler mhandler = new Handler();
	private Runnable mTask;
	private Thread worker;
	Context mContext;
    @Override
    public void onReceive(Context context, Intent intent) {
    	   String action = intent.getAction();
    	   mContext = context;
           if (Intent.ACTION_SCREEN_ON.equals(action)) {
        	    mhandler.removeCallbacks(mTask);
                
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            	// Every screen-off starts its own thread, and mContext is whatever context the
            	// latest broadcast brought.
            	worker = new Thread(this);
    	      worker.start();
            	
            }      	
    }
    @Override
    public void run(){
    	   Intent mintent = new Intent(mContext,MylockActivity.class);
           // Starting an activity from a receiver's context needs NEW_TASK.
           mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           mContext.startActivity(mintent);
           // Both later starts carry NEW_TASK and CLEAR_TOP.
           mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           mintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           mContext.startActivity(mintent);
           mContext.startActivity(mintent);
    	 }
    
};
