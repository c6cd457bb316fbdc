/*
 * Asks the user to repeat a stored drag pattern before opening LockPassword. onCreate scales every
 * control from a 240 by 432 reference layout to the real display, reads the stored string and
 * gives each of six buttons its own touch listener. A button dropped within a third of its size of
 * its target snaps there and appends its letter through pwd; otherwise it jumps back to where it
 * started. The confirm button compares the built-up enteredPassword with savedPassword, and the
 * centre button restarts the activity to clear the entry.
 */
package com.TordaDex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsoluteLayout;
import android.widget.AbsoluteLayout.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

public class changePassword extends Activity{
	 int inputCount=0;
     int tapCount=0;
     int spareCount=0;
     /**
      * Reference screen size that the layout is drawn for; every position and size below is a
      * coordinate in this space multiplied by the real display size. Because these are floats,
      * expressions like 51/screenX divide in floating point rather than integer.
      */
     float screenX;
     float screenY;
     /**
      * Home rectangle of button 1 in pixels; its touch listener sends the button back to this spot
      * when a drop misses, and uses the width and height for the snap tolerance.
      */
     int button1Width;
     int button1Height;
     int button1X;
     int button1Y;
     
     /**
      * Buttons 2 to 6 follow the same pattern: each set is written in onCreate and read by the
      * touch listener with the same number.
      */
     int button2Width;
     int button2Height;
     int button2X;
     int button2Y;
     
     int button3Width;
     int button3Height;
     int button3X;
     int button3Y;
     
     int button4Width;
     int button4Height;
     int button4X;
     int button4Y;
     
     int button5Width;
     int button5Height;
     int button5X;
     int button5Y;
     
     int button6Width;
     int button6Height;
     int button6X;
     int button6Y;
     
     int textWidth;
     int textHeight;
     int textX;
     int textY;
     
     int confirmButtonWidth;
     int confirmButtonHeight;
     int confirmButtonX;
     int confirmButtonY;
     
     int imageButtonWidth;
     int imageButtonHeight;
     int imageButtonX;
     int imageButtonY;
     
     /**
      * Filled in onCreate before any scaled value is computed; the listeners use them again on
      * every release to recompute their target points.
      */
     int displayHeight;
     int displayWidth;
     //定义数组分别表示密码
     String keyNames[];
     //定义两个密码，一个是输入的密码，一个是保存了的密码 
     String enteredPassword = "0";
     /**
      * Overwritten in onCreate with the stored value, and compare only runs from the confirm
      * button, so this initial value is never compared.
      */
     String savedPassword = "0";
     
     /**
      * Parent of every control; the listeners call bringChildToFront on it so that a dragged
      * button draws above the others.
      */
     AbsoluteLayout mLayoutGroup = null;  
     @Override 
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Set before the first scaled value below, since each one divides by them.
         screenX=240;
         screenY=432;
         // Index order maps buttons 1 to 6 to keys "a" to "f".
         keyNames = new String[] {"a", "b", "c","d", "e", "f"};
         
         // Example of the scaling below on a 480 by 864 display: button 1 gets width (51/240)*480
         // = 102, height (71/432)*864 = 142 and home (90, 160); the int cast drops any fraction.
         Display display = getWindowManager().getDefaultDisplay(); 
         displayWidth = display.getWidth();  
         displayHeight = display.getHeight();
         //在只在一个Activity里面控件的移动，整个界面的大小与机型的屏幕相适应
         mLayoutGroup = new AbsoluteLayout(this); 
         // The layout fills the whole display, and each child is placed by the absolute x and y in
         // its LayoutParams.
         LayoutParams lp1 = new LayoutParams(displayWidth,displayHeight,0,0);
         this.setContentView(mLayoutGroup, lp1);
         
         TextView mtext = new TextView(this);
         mtext.setText("请输入原来的密码图形，点击中间图案可重新输入");
         // The prompt spans 200 of the 240 reference units, starting at the left edge and 15 units
         // from the top.
         textWidth = (int)((200/screenX)*displayWidth);
         textHeight =(int) ((33/screenY)*displayHeight);
         textX =(int) ((0/screenX)*displayWidth);
         textY = (int)((15/screenY)*displayHeight);
         LayoutParams lp6 =new LayoutParams(textWidth, textHeight,textX,textY);
         mLayoutGroup.addView(mtext, lp6);
         
         
         Button mButton1 = new Button(this);
         mButton1.setBackgroundResource(R.drawable.button01); 
         button1Width = (int)((51/screenX)*displayWidth);
         button1Height = (int)((71/screenY)*displayHeight);
         button1X =(int) ((45/screenX)*displayWidth);
         button1Y = (int)((80/screenY)*displayHeight);
         LayoutParams lp = new LayoutParams(button1Width, button1Height, button1X, button1Y);                            
         mLayoutGroup.addView(mButton1, lp); 
         // The listener does nothing, but setting it makes button 1 clickable.
         mButton1.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				
			}
        	 
         });
         // Each button has its own listener instance, so the drag state held inside a listener
         // belongs to that button alone.
         mButton1.setOnTouchListener(touchListener1); 
         // Read once per creation from file "password", key "m1", giving "" when nothing is
         // stored.
         SharedPreferences preferences = getSharedPreferences("password", Activity.MODE_PRIVATE);
         savedPassword = preferences.getString("m1", "");
        
 
         Button mButton2 = new Button(this);
         mButton2.setBackgroundResource(R.drawable.button02);
         button2Width =(int) ((76/screenX)*displayWidth);
         button2Height =(int)((30/screenY)*displayHeight);
         // A negative reference x: on a 480-wide display (int)((-3/240)*480) = -6, so button 2
         // starts slightly past the left edge.
         button2X = (int)((-3/screenX)*displayWidth);
         button2Y = (int)((190/screenY)*displayHeight);
         LayoutParams lp2 = new LayoutParams(button2Width, button2Height,button2X,button2Y);   
         mLayoutGroup.addView(mButton2, lp2);
         mButton2.setOnTouchListener(touchListener2);
         
         Button mButton3 = new Button(this);
         mButton3.setBackgroundResource(R.drawable.button03);
         button3Width =(int)((51/screenX)*displayWidth);
         button3Height = (int)((71/screenY)*displayHeight);
         button3X = (int)((150/screenX)*displayWidth);
         button3Y =(int)((80/screenY)*displayHeight);
         LayoutParams lp3 = new LayoutParams(button3Width, button3Height,button3X,button3Y);   
         mLayoutGroup.addView(mButton3, lp3);
         mButton3.setOnTouchListener(touchListener3);
         
         Button mButton4 = new Button(this);
         mButton4.setBackgroundResource(R.drawable.button04);
         button4Width =(int)((76/screenX)*displayWidth);
         button4Height = (int)((30/screenY)*displayHeight);
         button4X = (int)((168/screenX)*displayWidth);
         button4Y = (int)((190/screenY)*displayHeight);
         LayoutParams lp4 = new LayoutParams(button4Width, button4Height,button4X,button4Y);   
         mLayoutGroup.addView(mButton4, lp4);
         mButton4.setOnTouchListener(touchListener4);
         
         Button mButton5 = new Button(this);
         mButton5.setBackgroundResource(R.drawable.button05);
         button5Width =(int)((51/screenX)*displayWidth);
         button5Height = (int)((71/screenY)*displayHeight);
         button5X = (int)((45/screenX)*displayWidth);
         button5Y =(int)( (265/screenY)*displayHeight);
         LayoutParams lp5 = new LayoutParams(button5Width, button5Height,button5X,button5Y);   
         mLayoutGroup.addView(mButton5, lp5);
         mButton5.setOnTouchListener(touchListener5);
         
         Button mButton6 = new Button(this);
         mButton6.setBackgroundResource(R.drawable.button06);
         button6Width =(int)( (51/screenX)*displayWidth);
         button6Height =(int)( (71/screenY)*displayHeight);
         button6X = (int)((150/screenX)*displayWidth);
         button6Y = (int)((265/screenY)*displayHeight);
         LayoutParams lp7 = new LayoutParams(button6Width, button6Height,button6X,button6Y);   
         mLayoutGroup.addView(mButton6, lp7);
         mButton6.setOnTouchListener(touchListener6);
         
         //图标的按圆点
         Button mButton = new Button(this);
         // Centre dot, 30 by 30 reference units at (108, 195); tapping it is the only way in this
         // screen to clear the entered pattern.
         mButton.setBackgroundResource(R.drawable.button00002);
         imageButtonWidth = (int)((30/screenX)*displayWidth);
         imageButtonHeight = (int)((30/screenY)*displayHeight);
         imageButtonX =(int) ((108/screenX)*displayWidth);
         imageButtonY = (int)((195/screenY)*displayHeight);
         LayoutParams lp8 = new LayoutParams(imageButtonWidth, imageButtonHeight, imageButtonX, imageButtonY);                            
         mLayoutGroup.addView(mButton, lp8); 
         mButton.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
                 // The fields reset only with a new instance, so the dot starts a fresh copy of
                 // this activity, which begins again with enteredPassword "0" and every button at
                 // home.
                 Intent intent=new Intent();
                 intent.setClass(changePassword.this,changePassword.class);
                 changePassword.this.startActivity(intent);
				 // Called right after startActivity, so the two animations apply to this switch;
				 // finish then removes the old instance.
				 overridePendingTransition(R.anim.a2, R.anim.a1);
				 changePassword.this.finish();
			}
        	 
         });
		
         //密码的确定按钮
		 Button mButtonQ = new Button(this);
         mButtonQ.setText("确定");
         // The confirm button is as wide as the whole 240-unit reference width and sits near the
         // bottom at y 357.
         confirmButtonWidth =(int)( (240/screenX)*displayWidth);
         confirmButtonHeight =(int) ((37/screenY)*displayHeight);
         confirmButtonX =(int)( (0/screenX)*displayWidth);
         confirmButtonY =(int) ((357/screenY)*displayHeight);
         LayoutParams lp9 = new LayoutParams(confirmButtonWidth, confirmButtonHeight,confirmButtonX,confirmButtonY);                            
         mLayoutGroup.addView(mButtonQ, lp9); 
         mButtonQ.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// The check passes whenever both strings exist. A mismatch does nothing and leaves
				// enteredPassword as it is, so later drops keep appending to it until the centre
				// dot restarts the screen.
				if(enteredPassword!=null&&savedPassword!=null){
					 if(compare()){
						 Intent intent2=new Intent();
		                 intent2.setClass(changePassword.this,LockPassword.class);
		                 changePassword.this.startActivity(intent2);
		                 // This screen finishes after LockPassword is launched.
		                 changePassword.this.finish();
					 }
				}
			}
        	 
           });	
         
	}
	@Override
	protected  void onStop() {
		// Leaving the screen ends it, so any partial pattern is discarded and a return starts from
		// onCreate.
		super.onStop();
		finish();
	}

	   //录入键盘密码的方法 
	    public void pwd(String key) {
		   // Called only by a successful snap; letters pile up in drop order, so dropping button 1
		   // then button 3 turns "0" into "0ac".
		   enteredPassword = enteredPassword+key;
		   inputCount++;
	    } 
	    
	
	    //比较所输入的密码和所保存的密码 
		    public boolean compare() {
		    	 // String.equals needs an exact, case-sensitive match of the whole string,
		    	 // including the leading "0" of enteredPassword; an empty stored value can
		    	 // therefore never match.
		    	 return enteredPassword.equals(this.savedPassword);
			    
		    }
	//定义了密码里面的按钮 
		    View.OnTouchListener touchListener1 = new View.OnTouchListener(){   
	    	     
		           // lastLeft and lastTop hold the button's last laid-out position. grabOffset holds
		           // where inside the button the finger grabbed it.
		           int lastLeft,lastTop;   
		           int grabOffset[] = new int[2];
		           @Override
		           public boolean onTouch(View v, MotionEvent event) {   
		               final int action = event.getAction();   
		                Log.e("testButtonMove", "OnTouchAction:" + action);   
		                // Raw coordinates are on the screen, not in the parent; MOVE subtracts the
		                // offsets taken at DOWN to turn them back into a left and top for
		                // layout().
		                final int X = (int)event.getRawX(); 
		                final int Y = (int)event.getRawY(); 
		                switch(action){
		                // No tap is counted here; only the release decides whether a key is
		                // entered.
		                case MotionEvent.ACTION_DOWN:
		                	// These offsets keep the grab point under the finger during MOVE: the
		                	// new left is raw X minus grabOffset[0].
		                	grabOffset[0]=(int)event.getX();
		     			    // The y offset is raw Y minus the top in the parent, unlike x, which
		     			    // takes the touch point inside the view; any vertical offset of the
		     			    // window on screen is folded into grabOffset[1] and cancels when MOVE
		     			    // subtracts it from raw Y again.
		     			    grabOffset[1]=Y - v.getTop();
		                	// Raising the button keeps it drawn over the other controls while it
		                	// is dragged.
		                	mLayoutGroup.bringChildToFront(v);
		                	v.postInvalidate(); 	  
		                	break;
		                // lastLeft and lastTop start at 0 and change only on MOVE or here, so a
		                // release with no MOVE since the last one is judged by the previous drop:
		                // an unmoved button fails and resets, and a button already snapped passes
		                // and appends its key again.
		                case MotionEvent.ACTION_UP:
		                	// Released more than a third of its size off its target, the button goes
		                	// back to where it started; nearer, the else branch snaps it onto the
		                	// target.
		                	if(Math.abs(lastLeft - (int)((67/screenX)*displayWidth)) > button1Width/3 || Math.abs(lastTop - (int)((124/screenY)*displayHeight)) > button1Height/3)
		                		{
		                        // Example on a 480 by 864 display: the target is (134, 248) and
		                        // the tolerance is 102/3 = 34 across and 142/3 = 47 down; a drop
		                        // at (150, 230) is within both and snaps, while one at (180, 230)
		                        // misses and lands back at (90, 160).
		                        lastLeft = button1X;
		                        lastTop  = button1Y;
		                        int right = lastLeft  + v.getWidth();   
		   	                    int bottom = lastTop + v.getHeight(); 
		   	                    v.layout(lastLeft, lastTop, right, bottom); 
		   	                    
		                    } else {
		                    	lastLeft = (int)((67/screenX)*displayWidth);
		   	                    lastTop = (int)((124/screenY)*displayHeight);
		                        int right = lastLeft  + v.getWidth();   
		   	                    int bottom = lastTop + v.getHeight(); 
		   	                    v.layout(lastLeft, lastTop, right, bottom); 	
		   	                                        
		                    }
		                    // The layout params keep where the button rests, so a later layout pass
		                    // of mLayoutGroup leaves it there.
		                    v.setLayoutParams(new LayoutParams(button1Width, button1Height, lastLeft, lastTop));
		                    // This recomputes the exact expressions of the else branch, so the int
		                    // results match. Whenever the snap ran, this release appends "a".
		                    if(lastLeft == (int)((67/screenX)*displayWidth) && lastTop == (int)((124/screenY)*displayHeight))
                			{
                			    // keyNames[0] is "a"; tapCount counts only successful snaps, not
                			    // touches.
                			    pwd(keyNames[0]); 
		   	                    tapCount++;
                			} 
		                	break;
		                case MotionEvent.ACTION_MOVE:
		                	// Example: grabbed 20 pixels in from the button's left (grabOffset[0]
		                	// = 20) with raw X at 200, the new left is 180; right and bottom keep
		                	// the button's current size.
		                	lastLeft = X - grabOffset[0]; 
		                	lastTop  = Y - grabOffset[1]; 
		                	int right = lastLeft + v.getWidth();
		   	                int bottom = lastTop+v.getHeight();
		   	    
		                    // layout() moves the view without changing its LayoutParams. A layout
		                    // pass of mLayoutGroup before the release places it from them again.
		                    v.layout(lastLeft, lastTop, right, bottom);//toRight,toBottom 
		                    v.postInvalidate(); 
		                    break;
		                }
		                // Returning false lets the button's own touch handling run as well, so
		                // clicks and pressed states still work.
		                return false;
		           }    
		       };
		       /**
		        * Same drag, snap and key logic as button 1, with its own copy of lastLeft, lastTop
		        * and grabOffset.
		        */
		       View.OnTouchListener touchListener2 = new View.OnTouchListener(){
		       	    int lastLeft,lastTop;  
		       	    int grabOffset[] = new int[2];
		       	   
		               @Override
		               public boolean onTouch(View v, MotionEvent event) {   
		                   final int action = event.getAction();   
		                    Log.e("testButtonMove", "OnTouchAction:" + action);   
		                    final int X = (int)event.getRawX(); 
		                    final int Y = (int)event.getRawY(); 
		                    switch(action){
		                    case MotionEvent.ACTION_DOWN:
		                    	grabOffset[0]=(int)event.getX();
			     			    grabOffset[1]=Y - v.getTop();
		                    	mLayoutGroup.bringChildToFront(v);
		                    	v.postInvalidate(); 	  
		                    	break;
		                    case MotionEvent.ACTION_UP:
		                    	// Button 2's target is (32, 190) in reference units, straight
		                    	// right of its home at (-3, 190), so only a horizontal drag is
		                    	// needed. On 480 by 864 that is (64, 380), with tolerance (152/3 =
		                    	// 50) across and (60/3 = 20) down.
		                    	if(Math.abs(lastLeft - (int)((32/screenX)*displayWidth)) > button2Width/3 || Math.abs(lastTop - (int)((190/screenY)*displayHeight)) > button2Height/3)
		                    		{
		                            lastLeft = button2X;
		                            lastTop  = button2Y;
		                            int right = lastLeft  + v.getWidth();   
		       	                    int bottom = lastTop + v.getHeight(); 
		       	                    v.layout(lastLeft, lastTop, right, bottom); 
		       	                   
		                        } else {
		                        	lastLeft = (int)((32/screenX)*displayWidth);
		       	                    lastTop = (int)((190/screenY)*displayHeight);
		                            int right = lastLeft  + v.getWidth();   
		       	                    int bottom = lastTop + v.getHeight(); 
		       	                    v.layout(lastLeft, lastTop, right, bottom); 		       	                        
		                        }
		                        v.setLayoutParams(new LayoutParams(button2Width, button2Height, lastLeft, lastTop));
		                        if(lastLeft == (int)((32/screenX)*displayWidth) && lastTop == (int)((190/screenY)*displayHeight))
                    			{
                    			    // keyNames[1] is "b", so a snapped button 2 adds "b".
                    			    pwd(keyNames[1]); 
		   	                        tapCount++;
                    			} 
		                    	break;
		                    case MotionEvent.ACTION_MOVE:
		                    	 // The same raw-minus-offset arithmetic as button 1, applied to
		                    	 // this button's own grab point.
		                    	 lastLeft = X - grabOffset[0]; 
			                	 lastTop  = Y - grabOffset[1]; 
			                	 int right = lastLeft + v.getWidth();
			   	                 int bottom = lastTop+v.getHeight();
			   	                
			                    v.layout(lastLeft, lastTop, right, bottom);//toRight,toBottom 
			                    v.postInvalidate(); 
		                        break;
		                    }
		                    return false;
		               }    
		           };
		           View.OnTouchListener touchListener3 = new View.OnTouchListener(){
			       	    int lastLeft,lastTop;  
			       	    int grabOffset[] = new int[2];
			       	   
			               @Override
			               public boolean onTouch(View v, MotionEvent event) {   
			                   final int action = event.getAction();   
			                    Log.e("testButtonMove", "OnTouchAction:" + action);   
			                    final int X = (int)event.getRawX(); 
			                    final int Y = (int)event.getRawY(); 
			                    switch(action){
			                    case MotionEvent.ACTION_DOWN:
			                    	grabOffset[0]=(int)event.getX();
				     			    grabOffset[1]=Y - v.getTop();
			                    	mLayoutGroup.bringChildToFront(v);
			                    	v.postInvalidate(); 	  
			                    	break;
			                    case MotionEvent.ACTION_UP:
			                    	// Button 3 travels from home (150, 80) to target (128, 124) in
			                    	// reference units, left and down. On 480 by 864 the target is
			                    	// (256, 248) and the tolerance is 102/3 = 34 by 142/3 = 47.
			                    	if(Math.abs(lastLeft - (int)((128/screenX)*displayWidth)) > button3Width/3 || Math.abs(lastTop - (int)((124/screenY)*displayHeight)) > button3Height/3)
			                    		{
			                            lastLeft = button3X;
			                            lastTop  = button3Y;
			                            int right = lastLeft  + v.getWidth();   
			       	                    int bottom = lastTop + v.getHeight(); 
			       	                    v.layout(lastLeft, lastTop, right, bottom); 		       	                     
			                        } else {
			                        	lastLeft = (int)((128/screenX)*displayWidth);
			       	                    lastTop = (int)((124/screenY)*displayHeight);
			                            int right = lastLeft  + v.getWidth();   
			       	                    int bottom = lastTop + v.getHeight(); 
			       	                    v.layout(lastLeft, lastTop, right, bottom);                        
			                        }
			                        v.setLayoutParams(new LayoutParams(button3Width, button3Height, lastLeft, lastTop));
			                        if(lastLeft == (int)((128/screenX)*displayWidth) && lastTop == (int)((124/screenY)*displayHeight))
	                    			{
	                    			    // keyNames[2] is "c".
	                    			    pwd(keyNames[2]);
			   	                        tapCount++;
	                    			} 
			                    	break;
			                    case MotionEvent.ACTION_MOVE:
			                    	 lastLeft = X - grabOffset[0]; 
				                	 lastTop  = Y - grabOffset[1]; 
				                	 int right = lastLeft + v.getWidth();
				   	                 int bottom = lastTop+v.getHeight();
				   	                
				                    v.layout(lastLeft, lastTop, right, bottom);//toRight,toBottom 
				                    v.postInvalidate(); 
			                        break;
			                    }
			                    return false;
			               }    
			           };
			           View.OnTouchListener touchListener4 = new View.OnTouchListener(){
				       	    int lastLeft,lastTop;  
				       	    int grabOffset[] = new int[2];
				       	   
				               @Override
				               public boolean onTouch(View v, MotionEvent event) {   
				                   final int action = event.getAction();   
				                    Log.e("testButtonMove", "OnTouchAction:" + action);   
				                    final int X = (int)event.getRawX(); 
				                    final int Y = (int)event.getRawY(); 
				                    switch(action){
				                    case MotionEvent.ACTION_DOWN:
				                    	grabOffset[0]=(int)event.getX();
					     			    grabOffset[1]=Y - v.getTop();
				                    	mLayoutGroup.bringChildToFront(v);
				                    	v.postInvalidate(); 	  
				                    	break;
				                    case MotionEvent.ACTION_UP:
				                    	// Button 4 travels from home (168, 190) leftward to target
				                    	// (138, 190), keeping the same y. On 480 by 864 the target
				                    	// is (276, 380) and the tolerance is 50 by 20, as for
				                    	// button 2.
				                    	if(Math.abs(lastLeft - (int)((138/screenX)*displayWidth)) > button4Width/3 || Math.abs(lastTop - (int)((190/screenY)*displayHeight)) > button4Height/3)
				                    		{
				                            lastLeft = button4X;
				                            lastTop  = button4Y;
				                            int right = lastLeft  + v.getWidth();   
				       	                    int bottom = lastTop + v.getHeight(); 
				       	                    v.layout(lastLeft, lastTop, right, bottom); 	                      
				                        } else {
				                        	lastLeft = (int)((138/screenX)*displayWidth);
				       	                    lastTop = (int)((190/screenY)*displayHeight);
				                            int right = lastLeft  + v.getWidth();   
				       	                    int bottom = lastTop + v.getHeight(); 
				       	                    v.layout(lastLeft, lastTop, right, bottom);                        
				                        }
				                        v.setLayoutParams(new LayoutParams(button4Width, button4Height, lastLeft, lastTop));
				                        if(lastLeft == (int)((138/screenX)*displayWidth) && lastTop == (int)((190/screenY)*displayHeight))
		                    			{
		                    			    // keyNames[3] is "d".
		                    			    pwd(keyNames[3]); 
				   	                        tapCount++;
		                    			} 
				                    	break;
				                    case MotionEvent.ACTION_MOVE:
				                    	 lastLeft = X - grabOffset[0]; 
					                	 lastTop  = Y - grabOffset[1]; 
					                	 int right = lastLeft + v.getWidth();
					   	                 int bottom = lastTop+v.getHeight();
					   	                
					                    v.layout(lastLeft, lastTop, right, bottom);//toRight,toBottom 
					                    v.postInvalidate(); 
				                        break;
				                    }
				                    return false;
				               }    
				           };
				           View.OnTouchListener touchListener5 = new View.OnTouchListener(){
					       	    int lastLeft,lastTop;  
					       	    int grabOffset[] = new int[2];
					       	   
					               @Override
					               public boolean onTouch(View v, MotionEvent event) {   
					                   final int action = event.getAction();   
					                    Log.e("testButtonMove", "OnTouchAction:" + action);   
					                    final int X = (int)event.getRawX(); 
					                    final int Y = (int)event.getRawY(); 
					                    switch(action){
					                    case MotionEvent.ACTION_DOWN:
					                    	grabOffset[0]=(int)event.getX();
						     			    grabOffset[1]=Y - v.getTop();
					                    	mLayoutGroup.bringChildToFront(v);
					                    	v.postInvalidate(); 	  
					                    	break;
					                    case MotionEvent.ACTION_UP:
					                    	// Button 5 travels from home (45, 265) to target (67,
					                    	// 225) in reference units, right and up. On 480 by 864
					                    	// the target is (134, 450) and the tolerance is 34 by
					                    	// 47.
					                    	if(Math.abs(lastLeft - (int)((67/screenX)*displayWidth)) > button5Width/3 || Math.abs(lastTop - (int)((225/screenY)*displayHeight)) > button5Height/3)
					                    		{
					                            lastLeft = button5X;
					                            lastTop  = button5Y;
					                            int right = lastLeft  + v.getWidth();   
					       	                    int bottom = lastTop + v.getHeight(); 
					       	                    v.layout(lastLeft, lastTop, right, bottom); 	
					       	                   
					                        } else {
					                        	lastLeft = (int)((67/screenX)*displayWidth);
					       	                    lastTop = (int)((225/screenY)*displayHeight);
					                            int right = lastLeft  + v.getWidth();   
					       	                    int bottom = lastTop + v.getHeight(); 
					       	                    v.layout(lastLeft, lastTop, right, bottom);                        
					                        }
					                        v.setLayoutParams(new LayoutParams(button5Width, button5Height, lastLeft, lastTop));
					                        if(lastLeft == (int)((67/screenX)*displayWidth) && lastTop == (int)((225/screenY)*displayHeight))
			                    			{
			                    			    // keyNames[4] is "e".
			                    			    pwd(keyNames[4]);
					   	                        tapCount++;
			                    			} 
					                    	break;
					                    case MotionEvent.ACTION_MOVE:
					                    	 lastLeft = X - grabOffset[0]; 
						                	 lastTop  = Y - grabOffset[1]; 
						                	 int right = lastLeft + v.getWidth();
						   	                 int bottom = lastTop+v.getHeight();
						   	                
						                    v.layout(lastLeft, lastTop, right, bottom);//toRight,toBottom 
						                    v.postInvalidate(); 
					                        break;
					                    }
					                    return false;
					               }    
					           };
					           View.OnTouchListener touchListener6 = new View.OnTouchListener(){
						       	    int lastLeft,lastTop;  
						       	    int grabOffset[] = new int[2];
						       	   
						               @Override
						               public boolean onTouch(View v, MotionEvent event) {   
						                   final int action = event.getAction();   
						                    Log.e("testButtonMove", "OnTouchAction:" + action);   
						                    final int X = (int)event.getRawX(); 
						                    final int Y = (int)event.getRawY(); 
						                    switch(action){
						                    case MotionEvent.ACTION_DOWN:
						                    	grabOffset[0]=(int)event.getX();
							     			    grabOffset[1]=Y - v.getTop();
						                    	mLayoutGroup.bringChildToFront(v);
						                    	v.postInvalidate(); 	  
						                    	break;
						                    case MotionEvent.ACTION_UP:
						                    	// Button 6 travels from home (150, 265) to target
						                    	// (128, 225), left and up. On 480 by 864 the target
						                    	// is (256, 450) and the tolerance is 34 by 47.
						                    	if(Math.abs(lastLeft - (int)((128/screenX)*displayWidth)) > button6Width/3 || Math.abs(lastTop - (int)((225/screenY)*displayHeight)) > button6Height/3)
						                    		{
						                            lastLeft = button6X;
						                            lastTop  = button6Y;
						                            int right = lastLeft  + v.getWidth();   
						       	                    int bottom = lastTop + v.getHeight(); 
						       	                    v.layout(lastLeft, lastTop, right, bottom);    
						       	                    
						                        } else {
						                        	lastLeft = (int)((128/screenX)*displayWidth);
						       	                    lastTop = (int)((225/screenY)*displayHeight);
						                            int right = lastLeft  + v.getWidth();   
						       	                    int bottom = lastTop + v.getHeight(); 
						       	                    v.layout(lastLeft, lastTop, right, bottom);                         
						                        }
						                        v.setLayoutParams(new LayoutParams(button6Width, button6Height, lastLeft, lastTop));
						                        if(lastLeft == (int)((128/screenX)*displayWidth) && lastTop == (int)((225/screenY)*displayHeight))
				                    			{
				                    			    // keyNames[5] is "f", the last index of the
				                    			    // six-entry array.
				                    			    pwd(keyNames[5]);
						   	                        tapCount++;   
				                    			} 
						                    	break;
						                    case MotionEvent.ACTION_MOVE:
						                    	 lastLeft = X - grabOffset[0]; 
							                	 lastTop  = Y - grabOffset[1]; 
							                	 int right = lastLeft + v.getWidth();
							   	                 int bottom = lastTop+v.getHeight();
							   	                
							                    v.layout(lastLeft, lastTop, right, bottom);//toRight,toBottom 
							                    v.postInvalidate(); 
						                        break;
						                    }
						                    // As in the other listeners, returning false leaves
						                    // the event to the button itself.
						                    return false;
						               }    
						           };
}
