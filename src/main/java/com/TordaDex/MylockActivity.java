/*
 * Shows a full-screen lock over the keyguard and closes it when an entry built by dragging buttons
 * equals a string stored in shared preferences under key "m1". onCreate sets the window flags,
 * reads the stored string and posts mTask, which lays out an image, a clock, a central restart
 * button and six draggable buttons, all scaled from a 240x432 reference grid to the real display.
 * Each touch listener moves its button with the finger and, on release, either snaps it onto a
 * fixed target or sends it home. A snap calls pwd to append that button's letter, then finishLock,
 * which finishes the activity on a match. The listeners read the sizes and home positions that
 * mTask writes, so they depend on mTask having run first.
 */
package com.TordaDex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.AnalogClock;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Full-screen lock activity. The user drags six buttons; each one that is released and snapped onto
 * its target spot appends a letter, and the activity finishes once the letters equal the saved
 * password.
 */
public class MylockActivity extends Activity {
	/**
	 * Counts the letters appended by pwd, one per snap.
	 */
	int pressCount=0;
	int index=0;
	/**
	 * Reference layout size that every position and size below is drawn against; each value is
	 * scaled by displayWidth/screenX or displayHeight/screenY.
	 */
	float screenX=240,screenY=432;
	/**
	 * Real display size in pixels, read in onCreate before mTask scales anything with it.
	 */
	int displayWidth,displayHeight;
	/**
	 * The letter appended when button n snaps onto its target is keyNames[n-1].
	 */
	String keyNames[]={"a","b","c","d","e","f"};	
	/**
	 * Sizes and positions filled in by mTask; buttonNX and buttonNY are the home spots each touch
	 * listener sends a button back to when it is released off target.
	 */
	int button0Width,imageWidth,clockWidth,unusedWidth01,button1Width,button2Width,button3Width,button4Width,button5Width,button6Width;
    int button0Height,imageHeight,clockHeight,unusedHeight01,button1Height,button2Height,button3Height,button4Height,button5Height,button6Height;
    int button0X,imageX,clockX,unusedX01,button1X,button2X,button3X,button4X,button5X,button6X;
    int button0Y,imageY,clockY,unusedY01,button1Y,button2Y,button3Y,button4Y,button5Y,button6Y;
	/**
	 * Starts as "0" and only grows through pwd, so the entry is always "0" followed by the letters
	 * in snap order; for example, snapping buttons 1, 3 and 5 gives "0ace".
	 */
	String enteredPassword="0"; // 用户输入的密码
	AbsoluteLayout mLayoutGroup = null;
	/**
	 * Compared whole against enteredPassword, so a match needs the stored string to be "0" plus
	 * exactly the snapped letters in order.
	 */
	String savedPassword="0"; // 保存的密码
	/**
	 * Created with no looper argument, so it posts to the looper of the thread that builds the
	 * activity; mTask therefore runs on that thread, after onCreate returns.
	 */
	private Handler mhandler = new Handler() ;  
    /**
     * The view-building task; finishLock removes it from the handler so it does not run when the
     * lock closes before it starts.
     */
    private Runnable mTask ; 
    /**
     * The framework's WindowManager.LayoutParams flags of the same names; the last has no public
     * name.
     */
    public static final int FLAG_SHOW_WALLPAPER = WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER;
    public static final int FLAG_SHOW_WHEN_LOCKED = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
    public static final int FLAG_DISMISS_KEYGUARD = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
    public static final int FLAG_KEEP_SURFACE_WHILE_ANIMATING = 268435456;   //  0x10000000 
    
	/**
	 * Sets up the window, reads the stored string and queues the layout; the views are built later
	 * by mTask, not here.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {    
            super.onCreate(savedInstanceState);
            Button mButton1 = new Button(this); 
            Button mButton2 = new Button(this); 
            Button mButton3 = new Button(this); 
            Button mButton4 = new Button(this); 
            Button mButton5 = new Button(this); 
            Button mButton6 = new Button(this); 
            Button mButton = new Button(this);
            
            mLayoutGroup = new AbsoluteLayout(this);
            AnalogClock mclock=new AnalogClock(this);
            ImageView image =new ImageView(this);
                  
            //整个锁屏实现的核心，用来设置使activity显示在锁屏之上 
            Window win = getWindow();
            // The attributes are read, the flags OR-ed in and the object written back with
            // setAttributes; editing the returned object alone would not update the window.
            WindowManager.LayoutParams winParams = win.getAttributes();
            winParams.flags |= ( FLAG_SHOW_WHEN_LOCKED
                      | FLAG_DISMISS_KEYGUARD | FLAG_SHOW_WALLPAPER
                      | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            win.setAttributes(winParams);
                  
            // The raw pixel size of the default display becomes the scale for every view; with a
            // 480x864 display all reference values double.
            Display display = getWindowManager().getDefaultDisplay(); 
            displayWidth = display.getWidth();
            displayHeight = display.getHeight();
            mLayoutGroup = new AbsoluteLayout(this);   
            // When key "m1" has never been written, getString returns the default "0", the entry
            // before any letter, so the finishLock() below opens at once.
            SharedPreferences settings = getSharedPreferences("password", MODE_PRIVATE);
            // Read once per activity instance; a value changed while the lock is shown is only
            // seen after the activity is recreated.
            savedPassword = settings.getString("m1", "0");
            image.setImageResource(R.drawable.earth);
            // Runs on the handler after onCreate; it sets the content view and adds the children
            // in draw order, so later views are drawn over earlier ones.
            mTask=new Runnable() {
                   public void run() {
         
                   // 用要显示的View去填充窗口    
                   AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams
                   (displayWidth, displayHeight, 0, 0);  //创建LayoutParams用与activity加载
                   // The root layout fills the display from (0, 0), so child x and y values are
                   // offsets from the screen's top-left corner within this window.
                   MylockActivity.this.setContentView(mLayoutGroup,layoutParams);
                   
                   // Worked example on a 480x864 display: 71/240*480 and 71/432*864 each give
                   // about 142, and the position (88, 75) becomes about (176, 150).
                   imageWidth = (int) ((71f/screenX)*displayWidth);
                   imageHeight = (int)((71f/screenY)*displayHeight);
                   imageX = (int) ((88f/screenX)*displayWidth);
                   imageY = (int)((75f/screenY)*displayHeight);
                   AbsoluteLayout.LayoutParams layoutParams1 = new AbsoluteLayout.LayoutParams
                   (imageWidth, imageHeight, imageX, imageY);  //创建LayoutParams用与手动加载
                   mLayoutGroup.addView(image,layoutParams1);
                      
                   // The clock box (83, 70, 80 wide) encloses the image box (88, 75, 71 wide) with
                   // nearly the same centre, so the clock is drawn around and over the image.
                   clockWidth = (int) ((80f/screenX)*displayWidth);
                   clockHeight = (int)((80f/screenY)*displayHeight);
                   clockX = (int) ((83f/screenX)*displayWidth);
                   clockY = (int)((70f/screenY)*displayHeight);
                   AbsoluteLayout.LayoutParams layoutParams2 = new AbsoluteLayout.LayoutParams
                   (clockWidth, clockHeight, clockX, clockY);  //创建LayoutParams用与手动加载
                   mLayoutGroup.addView(mclock,layoutParams2);
          
                   mButton.setBackgroundResource(R.drawable.button00003);
                   // The largest button, 131x184 reference units at (58, 145); it is added before
                   // the six drag buttons, which are therefore drawn above it.
                   button0Width = (int) ((131f/screenX)*displayWidth);
                   button0Height = (int)((184f/screenY)*displayHeight);
                   button0X = (int) ((58f/screenX)*displayWidth);
                   button0Y = (int)((145f/screenY)*displayHeight);
                   AbsoluteLayout.LayoutParams layoutParams3 = new AbsoluteLayout.LayoutParams
                   (button0Width, button0Height, button0X, button0Y);  //创建LayoutParams用与手动加载
                   mLayoutGroup.addView(mButton,layoutParams3); 
                   // 点击中间按钮重新打开锁屏界面
                   mButton.setOnClickListener(new View.OnClickListener() { 
                	   // Starts a fresh instance of this activity and finishes the current one, so
                	   // the entry goes back to "0" and every button returns home; this is the
                	   // only way shown here to clear a wrong entry.
                	   public void onClick(View v) {
                		   Intent intent = new Intent();
                		   intent.setClass(MylockActivity.this, MylockActivity.class);
                		   startActivity(intent);
                		   // Called right after startActivity so the switch uses the a2 and a1
                		   // animations instead of the default transition.
                		   MylockActivity.this.overridePendingTransition(R.anim.a2, R.anim.a1);
                		   MylockActivity.this.finish();
                	   }
                   }); 
                       
                   mButton1.setBackgroundResource(R.drawable.button01);
                   // Button 1 starts at (45, 110) reference; its snap target used by
                   // touchListener1 is (67, 154).
                   button1Width = (int) ((51f/screenX)*displayWidth);
                   button1Height = (int)((71f/screenY)*displayHeight);
                   button1X = (int) ((45f/screenX)*displayWidth);
                   button1Y = (int)((110f/screenY)*displayHeight);
                   AbsoluteLayout.LayoutParams layoutParams4 = new AbsoluteLayout.LayoutParams
                   (button1Width, button1Height, button1X, button1Y);  //创建LayoutParams用与手动加载
                   mLayoutGroup.addView(mButton1,layoutParams4);
                   mButton1.setOnClickListener(new View.OnClickListener() { 
                        public void onClick(View v) {
          }
          });
          // Dragging is handled by the touch listener; the click listener above does nothing when
          // run.
          mButton1.setOnTouchListener(touchListener1);
          
          mButton2.setBackgroundResource(R.drawable.button2);
          button2Width = (int) ((76f/screenX)*displayWidth);
          button2Height = (int)((30f/screenY)*displayHeight);
          // A negative reference x puts button 2 partly off the left edge at start; on a 480-wide
          // display it begins at about -6.
          button2X = (int) ((-3f/screenX)*displayWidth);
          button2Y = (int)((220f/screenY)*displayHeight);
          AbsoluteLayout.LayoutParams layoutParams5 = new AbsoluteLayout.LayoutParams
          (button2Width, button2Height, button2X, button2Y);  //创建LayoutParams用与手动加载
          mLayoutGroup.addView(mButton2,layoutParams5);
          // Target for this button is (32, 220) reference, the spot that adds letter "b".
          mButton2.setOnTouchListener(touchListener2);
          
          mButton3.setBackgroundResource(R.drawable.button13);
          button3Width = (int) ((51f/screenX)*displayWidth);
          button3Height = (int)((71f/screenY)*displayHeight);
          button3X = (int) ((150f/screenX)*displayWidth);
          button3Y = (int)((110f/screenY)*displayHeight);
          AbsoluteLayout.LayoutParams layoutParams6 = new AbsoluteLayout.LayoutParams
          (button3Width, button3Height, button3X, button3Y);  //创建LayoutParams用与手动加载
          mLayoutGroup.addView(mButton3,layoutParams6);
          // Target (128, 154) reference, which adds letter "c".
          mButton3.setOnTouchListener(touchListener3);
          
          mButton4.setBackgroundResource(R.drawable.button14);
          button4Width = (int) ((76f/screenX)*displayWidth);
          button4Height = (int)((30f/screenY)*displayHeight);
          button4X = (int) ((168f/screenX)*displayWidth);
          button4Y = (int)((220f/screenY)*displayHeight);
          AbsoluteLayout.LayoutParams layoutParams7 = new AbsoluteLayout.LayoutParams
          (button4Width, button4Height, button4X, button4Y);  //创建LayoutParams用与手动加载
          mLayoutGroup.addView(mButton4,layoutParams7);
          // Target (138, 220) reference, which adds letter "d".
          mButton4.setOnTouchListener(touchListener4);
          
          mButton5.setBackgroundResource(R.drawable.button15);
          button5Width = (int) ((51f/screenX)*displayWidth);
          button5Height = (int)((71f/screenY)*displayHeight);
          button5X = (int) ((45f/screenX)*displayWidth);
          button5Y = (int)((295f/screenY)*displayHeight);
          AbsoluteLayout.LayoutParams layoutParams8 = new AbsoluteLayout.LayoutParams
          (button5Width, button5Height, button5X, button5Y);  //创建LayoutParams用与手动加载
          mLayoutGroup.addView(mButton5,layoutParams8);
          // Target (67, 255) reference, which adds letter "e".
          mButton5.setOnTouchListener(touchListener5);

          mButton6.setBackgroundResource(R.drawable.button16);
          button6Width = (int) ((51f/screenX)*displayWidth);
          button6Height = (int)((71f/screenY)*displayHeight);
          button6X = (int) ((150f/screenX)*displayWidth);
          button6Y = (int)((295f/screenY)*displayHeight);
          AbsoluteLayout.LayoutParams layoutParams9 = new AbsoluteLayout.LayoutParams
          (button6Width, button6Height, button6X, button6Y);  //创建LayoutParams用与手动加载
          mLayoutGroup.addView(mButton6,layoutParams9);
          // Target (128, 255) reference, which adds letter "f".
          mButton6.setOnTouchListener(touchListener6);
         }

          };
              // A zero delay still queues the task, so it runs after onCreate, including the
              // finishLock call below, has returned.
              mhandler.postDelayed(mTask, 0);
          setTheme(R.style.Transparent);
          // With no pattern saved, the entry already matches and the lock closes at once.
          finishLock();
      }
      
    // 拖动按钮，松开后放到目标位置；到达目标位置时记录对应字符并尝试解锁
    View.OnTouchListener touchListener1 = new View.OnTouchListener() {
         // Where the button was last placed; kept between events because ACTION_UP tests the
         // position left by the last ACTION_MOVE.
         int lastLeft;
         int lastTop;
         int[] grabOffset = new int[2];

         // Returning false lets the button's own touch handling run as well; a Button consumes the
         // down event, so the move and up events of the same gesture still arrive here.
         public boolean onTouch(View v, MotionEvent event) {
          int action = event.getAction();
           Log.e("testButtonMove", "OnTouchAction:" + action);
           int x = (int) event.getRawX();
           int y = (int) event.getRawY();
           switch (action) {
           case MotionEvent.ACTION_DOWN:
              // grabOffset keeps x within the view, and the raw y minus the view's top.
              // ACTION_MOVE subtracts it so the finger stays at the same spot on the button while
              // dragging.
              grabOffset[0] = (int) event.getX();
              grabOffset[1] = y - v.getTop();
           
              // Raises the dragged button above its siblings so it is not hidden while moving.
              mLayoutGroup.bringChildToFront(v);
              v.postInvalidate();
              break;
            case MotionEvent.ACTION_MOVE:
               // Moves the view straight through layout() on each move event; its layout params
               // still hold the old spot until ACTION_UP sets new ones.
               lastLeft = x - grabOffset[0];
               lastTop = y - grabOffset[1];
               int right = lastLeft + v.getWidth();
               int bottom = lastTop + v.getHeight();
               v.layout(lastLeft, lastTop, right, bottom);
               v.postInvalidate();
               break;
           case MotionEvent.ACTION_UP:
              // Released more than a third of its size off its target, the button goes back to
              // where it started; nearer, the else branch snaps it onto the target.
              if (Math.abs(lastLeft - (int)( (67f/screenX)*displayWidth)) > button1Width/3 || Math.abs(lastTop - (int)((154f/screenY) *displayHeight)) > button1Height/3) {
                  lastLeft = button1X;
                  lastTop = button1Y;
                  right = lastLeft + v.getWidth();
                  bottom = lastTop + v.getHeight();
                  v.layout(lastLeft, lastTop, right, bottom);
                  
                 } else {
                   lastLeft = (int)( (67f/screenX)*displayWidth);
                   lastTop = (int)((154f/screenY) *displayHeight);
                   right = lastLeft + v.getWidth();
                   bottom = lastTop + v.getHeight();
                   v.layout(lastLeft, lastTop, right, bottom);
                  
                 }
              
              // The layout params keep where the button rests, so a later layout pass leaves it
              // there.
              v.setLayoutParams(new AbsoluteLayout.LayoutParams(button1Width, button1Height, lastLeft, lastTop));
              // The else branch above assigns exactly these values. A release that snaps onto the
              // target therefore appends the letter and tries to unlock.
              if (lastLeft == (int)( (67f/screenX)*displayWidth) && lastTop == (int)((154f/screenY) *displayHeight)) { 
           	    // Snapping again after being dragged off and back appends the letter once more, so
           	    // one button can add several letters.
           	    pwd(keyNames[0]);
           		// Checked after every letter; the entry never shrinks, so once it differs from the
           		// stored string it can match again only after the central button restarts the
           		// activity.
           		finishLock();
           	 }
           	 break;
            }
            return false;
         }
      };

    	   /**
    	    * Same drag, snap and home steps as touchListener1, with home at button2X/button2Y and
    	    * target (32, 220) reference; a snap adds "b".
    	    */
    	   View.OnTouchListener touchListener2 = new View.OnTouchListener() {
    	   int lastLeft;
    	   int lastTop;
    	   int[] grabOffset = new int[2];

    	   public boolean onTouch(View v, MotionEvent event) {
    		   int action = event.getAction();
    		   Log.e("testButtonMove", "OnTouchAction:" + action);
    		   int x = (int) event.getRawX();
    		   int y = (int) event.getRawY();
    		   switch (action) {
    		   case MotionEvent.ACTION_DOWN:
    			   grabOffset[0] = (int) event.getX();
    			   grabOffset[1] = y - v.getTop();
    			   mLayoutGroup.bringChildToFront(v); 
    			   v.postInvalidate();
    			   break;
    		   case MotionEvent.ACTION_MOVE:
    			   lastLeft = x - grabOffset[0];
    			   lastTop = y - grabOffset[1];
    			   int right = lastLeft + v.getWidth();
    			   int bottom = lastTop + v.getHeight();
    			   v.layout(lastLeft, lastTop, right, bottom);
    			   v.postInvalidate();
    			   break;
    		   case MotionEvent.ACTION_UP:
    			   // On a 480x864 display the target is about (64, 440); the limits are a third of
    			   // about 152 wide and 60 high, about 50 and 20, so this flat button must be
    			   // placed closer vertically.
    			   if (Math.abs(lastLeft - (int)( (32f/screenX)*displayWidth)) > button2Width/3 || Math.abs(lastTop - (int)((220f/screenY) *displayHeight)) > button2Height/3) {
    				   lastLeft = button2X;
    				   lastTop = button2Y;
    				   right = lastLeft + v.getWidth();
    				   bottom = lastTop + v.getHeight();
    				   v.layout(lastLeft, lastTop, right, bottom);
                  
    				   } else {
    					   lastLeft = (int)( (32f/screenX)*displayWidth);
    					   lastTop = (int)((220f/screenY) *displayHeight);
    					   right = lastLeft + v.getWidth();
    					   bottom = lastTop + v.getHeight();
    					   v.layout(lastLeft, lastTop, right, bottom);
                  
    				   }
              
    				   v.setLayoutParams(new AbsoluteLayout.LayoutParams(button2Width, button2Height, lastLeft, lastTop));
    				   if (lastLeft == (int)( (32f/screenX)*displayWidth) && lastTop == (int)((220f/screenY) *displayHeight)) { 
    					   pwd(keyNames[1]);
    					   finishLock();
                   }
    				   break;
    		   }
    		   return false;
    	   }
    	   };

    	   /**
    	    * Same steps as touchListener1 for button 3, with target (128, 154) reference; a snap
    	    * adds "c".
    	    */
    	   View.OnTouchListener touchListener3 = new View.OnTouchListener() {
    	   int lastLeft;
    	   int lastTop;
    	   int[] grabOffset = new int[2];

    	   public boolean onTouch(View v, MotionEvent event) {
    		   int action = event.getAction();
    		   Log.e("testButtonMove", "OnTouchAction:" + action);
    		   int x = (int) event.getRawX();
    		   int y = (int) event.getRawY();
    		   switch (action) {
    		   case MotionEvent.ACTION_DOWN:
    			   grabOffset[0] = (int) event.getX();
    			   grabOffset[1] = y - v.getTop();
           
    			   mLayoutGroup.bringChildToFront(v);
    			   v.postInvalidate();
    			   break;
    		   case MotionEvent.ACTION_MOVE:
    			   lastLeft = x - grabOffset[0];
    			   lastTop = y - grabOffset[1];
    			   int right = lastLeft + v.getWidth();
    			   int bottom = lastTop + v.getHeight();
    			   v.layout(lastLeft, lastTop, right, bottom);
    			   v.postInvalidate();
    			   break;
    		   case MotionEvent.ACTION_UP:
    			   
    			   // On a 480x864 display the target is about (256, 308), with limits of 34 across
    			   // and 47 down as for button 1.
    			   if (Math.abs(lastLeft - (int)( (128f/screenX)*displayWidth)) > button3Width/3 || Math.abs(lastTop - (int)((154f/screenY) *displayHeight)) > button3Height/3) {
                  lastLeft = button3X;
                  lastTop = button3Y;
                  right = lastLeft + v.getWidth();
                  bottom = lastTop + v.getHeight();
                  v.layout(lastLeft, lastTop, right, bottom);
                  
                 } else {
                   lastLeft = (int)( (128f/screenX)*displayWidth);
                   lastTop = (int)((154f/screenY) *displayHeight);
                   right = lastLeft + v.getWidth();
                   bottom = lastTop + v.getHeight();
                   v.layout(lastLeft, lastTop, right, bottom);
                  
                 }
              
              v.setLayoutParams(new AbsoluteLayout.LayoutParams(button3Width, button3Height, lastLeft, lastTop));
              if (lastLeft == (int)( (128f/screenX)*displayWidth) && lastTop == (int)((154f/screenY) *displayHeight)) { 
        	    pwd(keyNames[2]);
        		finishLock();
        	 }
        	 break;
            }
            return false;
         }
      };

    	   /**
    	    * Same steps for button 4, with target (138, 220) reference; a snap adds "d".
    	    */
    	   View.OnTouchListener touchListener4 = new View.OnTouchListener() {
    	   int lastLeft;
    	   int lastTop;
    	   int[] grabOffset = new int[2];

    	   public boolean onTouch(View v, MotionEvent event) {
    		   int action = event.getAction();
    		   Log.e("testButtonMove", "OnTouchAction:" + action);
    		   int x = (int) event.getRawX();
    		   int y = (int) event.getRawY();
    		   switch (action) {
    		   case MotionEvent.ACTION_DOWN:
    			   grabOffset[0] = (int) event.getX();
    			   grabOffset[1] = y - v.getTop();
           
    			   mLayoutGroup.bringChildToFront(v);
    			   v.postInvalidate();
    			   break;
    		   case MotionEvent.ACTION_MOVE:
    			   lastLeft = x - grabOffset[0];
    			   lastTop = y - grabOffset[1];
    			   int right = lastLeft + v.getWidth();
    			   int bottom = lastTop + v.getHeight();
    			   v.layout(lastLeft, lastTop, right, bottom);
    			   v.postInvalidate();
    			   break;
    		   case MotionEvent.ACTION_UP:
    			   // Button 4 has the flat 76x30 reference size of button 2, so on a 480x864
    			   // display its limits are also about 50 across and 20 down around about (276,
    			   // 440).
    			   if (Math.abs(lastLeft - (int)( (138f/screenX)*displayWidth)) > button4Width/3 || Math.abs(lastTop - (int)((220f/screenY) *displayHeight)) > button4Height/3) {
    				   lastLeft = button4X;
    				   lastTop = button4Y;
    				   right = lastLeft + v.getWidth();
    				   bottom = lastTop + v.getHeight();
    				   v.layout(lastLeft, lastTop, right, bottom);
    		    
    				   } else {
    					   lastLeft = (int)( (138f/screenX)*displayWidth);
    					   lastTop = (int)((220f/screenY) *displayHeight);
    					   right = lastLeft + v.getWidth();
    					   bottom = lastTop + v.getHeight();
    					   v.layout(lastLeft, lastTop, right, bottom);
                  
    				   }
              
    				   v.setLayoutParams(new AbsoluteLayout.LayoutParams(button4Width, button4Height, lastLeft, lastTop));
    				   if (lastLeft == (int)( (138f/screenX)*displayWidth) && lastTop == (int)((220f/screenY) *displayHeight)) { 
    					   pwd(keyNames[3]);
    					   finishLock();
                   }
    				   break;
    		   }
    		   return false;
    	   }
    	   };
    	   
    		/**
    		 * Same steps for button 5, with target (67, 255) reference; a snap adds "e".
    		 */
    		View.OnTouchListener touchListener5 = new View.OnTouchListener() {
    		int lastLeft;
    		int lastTop;
    		int[] grabOffset = new int[2];

    		public boolean onTouch(View v, MotionEvent event) {
    			int action = event.getAction();
    			Log.e("testButtonMove", "OnTouchAction:" + action);
    			int x = (int) event.getRawX();
    			int y = (int) event.getRawY();
    			switch (action) {
    			case MotionEvent.ACTION_DOWN:
    				grabOffset[0] = (int) event.getX();
    				grabOffset[1] = y - v.getTop();
           
    				mLayoutGroup.bringChildToFront(v);
    				v.postInvalidate();
    				break;
    			case MotionEvent.ACTION_MOVE:
    				lastLeft = x - grabOffset[0];
    				lastTop = y - grabOffset[1];
    				int right = lastLeft + v.getWidth();
    				int bottom = lastTop + v.getHeight();
    				v.layout(lastLeft, lastTop, right, bottom);
    				v.postInvalidate();
    				break;
    			case MotionEvent.ACTION_UP:
    				// On a 480x864 display the target is about (134, 510); the button starts at
    				// about (90, 590).
    				if (Math.abs(lastLeft - (int)( (67f/screenX)*displayWidth)) > button5Width/3 || Math.abs(lastTop - (int)((255f/screenY) *displayHeight)) > button5Height/3) {
    					lastLeft = button5X;
    					lastTop = button5Y;
    					right = lastLeft + v.getWidth();
    					bottom = lastTop + v.getHeight();
    					v.layout(lastLeft, lastTop, right, bottom);
    				 
    					} else {
    						lastLeft = (int)( (67f/screenX)*displayWidth);
    						lastTop = (int)((255f/screenY) *displayHeight);
    						right = lastLeft + v.getWidth();
    						bottom = lastTop + v.getHeight();
    						v.layout(lastLeft, lastTop, right, bottom);
                  
    					}
              
    					v.setLayoutParams(new AbsoluteLayout.LayoutParams(button5Width, button5Height, lastLeft, lastTop));
    					if (lastLeft == (int)( (67f/screenX)*displayWidth) && lastTop == (int)((255f/screenY) *displayHeight)) { 
    						pwd(keyNames[4]);
    						finishLock();
                   }
    					break;
    			}
    			return false;
    			}
    		};
    		 
    		/**
    		 * Same steps for button 6, with target (128, 255) reference; a snap adds "f".
    		 */
    		View.OnTouchListener touchListener6 = new View.OnTouchListener() {
    		int lastLeft;
    		int lastTop;
    		int[] grabOffset = new int[2];

    		public boolean onTouch(View v, MotionEvent event) {
    			int action = event.getAction();
    			Log.e("testButtonMove", "OnTouchAction:" + action);
    			int x = (int) event.getRawX();
    			int y = (int) event.getRawY();
    			switch (action) {
    			case MotionEvent.ACTION_DOWN:
    				grabOffset[0] = (int) event.getX();
    				grabOffset[1] = y - v.getTop();
           
    				mLayoutGroup.bringChildToFront(v);
    				v.postInvalidate();
    				break;
    			case MotionEvent.ACTION_MOVE:
    				lastLeft = x - grabOffset[0];
    				lastTop = y - grabOffset[1];
    				int right = lastLeft + v.getWidth();
    				int bottom = lastTop + v.getHeight();
    				v.layout(lastLeft, lastTop, right, bottom);
    				v.postInvalidate();
    				break;
    			case MotionEvent.ACTION_UP:
    				// On a 480x864 display the target is about (256, 510), with home at about
    				// (300, 590).
    				if (Math.abs(lastLeft - (int)( (128f/screenX)*displayWidth)) > button6Width/3 || Math.abs(lastTop - (int)((255f/screenY) *displayHeight)) > button6Height/3) {
    					lastLeft = button6X;
    					lastTop = button6Y;
    					right = lastLeft + v.getWidth();
    					bottom = lastTop + v.getHeight();
    					v.layout(lastLeft, lastTop, right, bottom);
    					} else {
    						lastLeft = (int)( (128f/screenX)*displayWidth);
    						lastTop = (int)((255f/screenY) *displayHeight);
    						right = lastLeft + v.getWidth();
    						bottom = lastTop + v.getHeight();
    						v.layout(lastLeft, lastTop, right, bottom);            
    					}              
    					v.setLayoutParams(new AbsoluteLayout.LayoutParams(button6Width, button6Height, lastLeft, lastTop));
    					if (lastLeft == (int)( (128f/screenX)*displayWidth) && lastTop == (int)((255f/screenY) *displayHeight)) { 
    						pwd(keyNames[5]);
    						finishLock();
    						}
    					break;
    			}
    			return false;
    			}
    		};
       
       /**
        * Called from onCreate and after every snap; it finishes only on an exact match, and
        * removing mTask first keeps a match found in onCreate from building the views afterward.
        */
       public void finishLock(){
             
    	 if(enteredPassword != null && savedPassword !=null){
    		 // 密码匹配，关闭窗口 
    		 if(compare()) {
    			 mhandler.removeCallbacks(mTask);
    			 finish();   
    		 }
    	 }
     }
     
     /**
      * Exact, case-sensitive string equality; "0ab" does not match "0ba", and an entry with an
      * extra letter does not match either.
      */
     public boolean compare(){
       
       if(enteredPassword.equals(savedPassword)) return true;
       else return false;
     }
     
     /**
      * Appends with no length limit or check, so the match test is left entirely to finishLock.
      */
     private void pwd(String Str){
         enteredPassword += Str;
           pressCount++;
       }
     
     // 屏蔽所有按键
     @Override
     public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Reports every key-down that reaches the activity as handled, so the superclass's default
      // key handling is not run for any of them.
      return true;
     }
     
     @Override
     public void onAttachedToWindow() {
      // Sets the window type once the window exists and before the superclass handles the attach.
      // This is the only place the type is changed. Android 4.0 and later refuse a type change
      // after the window is added, so only older versions make it.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
      this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD); 
      // The superclass call comes after the type change in both cases.
      super.onAttachedToWindow();
     }
     
     @Override
     public void onNewIntent(Intent intent) {
      // Replaces the intent that getIntent returns with the one just delivered to this running
      // instance.
      super.onNewIntent(intent);
      setIntent(intent);
     }
         
}
