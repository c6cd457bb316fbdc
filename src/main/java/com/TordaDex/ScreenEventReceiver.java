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
	Context paramContext;
    @Override
    public void onReceive(Context context, Intent intent) {
    	   String action = intent.getAction();
    	   paramContext = context;
           if (Intent.ACTION_SCREEN_ON.equals(action)) {
        	    mhandler.removeCallbacks(mTask);
                
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            	// Every screen-off starts its own thread, and paramContext is whatever context the
            	// latest broadcast brought.
            	worker = new Thread(this);
    	      worker.start();
            	
            }      	
    }
    @Override
    public void run(){
    	   Intent mintent = new Intent(paramContext,MylockActivity.class);
           // Starting an activity from a receiver's context needs NEW_TASK.
           mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           paramContext.startActivity(mintent);
           // Both later starts carry NEW_TASK and CLEAR_TOP.
           mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           mintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
           paramContext.startActivity(mintent);
           paramContext.startActivity(mintent);
    	 }
    
};
