/*
 * Builds an absolutely positioned screen scaled from a 240 by 432 design grid, with a title, six
 * draggable image buttons, a centre restart button and a confirm button. While a draggable button
 * is dragged it follows the finger. On release it either snaps onto its own target spot, which
 * appends its letter through pwd, or it goes back to its home spot. The confirm button runs
 * confirm, which uses compare to check the entry against savedPassword. savedPassword is read once
 * from the "password" preferences. On a match, confirm writes "u" and "m1", starts
 * CreateLockActivity and finishes. enteredPassword and pressCount live only as long as this
 * instance, which both the centre button and onStop replace or end.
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
import android.view.View.OnTouchListener;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.TextView;

/**
 * Setup screen where the user confirms a drawn pattern. Six draggable buttons each add one letter
 * to enteredPassword, and the result must equal the pattern already stored under "m" before
 * "确定" saves it.
 */
public class LockPassword1 extends Activity {
	
	/**
	 * Screen size in pixels is read once in onCreate, and every size and position below is derived
	 * from it, so the layout stays fixed for the life of this instance.
	 */
	int displayWidth ;
	int displayHeight ;
	
	/**
	 * These pixel values are filled in onCreate. Each buttonN X/Y pair is that draggable button's
	 * home spot, where its touch handler sends it back after a release too far from the target.
	 */
	int button0Width;
	int button0Height;
	
	int titleWidth;
	
	int confirmButtonWidth;
	
	int button1Width;
	int button2Width;
	int button3Width;
	int button4Width;
	int button5Width;
	int button6Width;
	
	int button1Height;
	int button2Height;
	int button3Height;
	int button4Height;
	int button5Height;
	int button6Height;
	
	int titleHeight;
	
	int confirmButtonHeight;
	int button0X;
	int titleX;
	int confirmButtonX;
	int button1X;
	int button2X;
	int button3X;
	int button4X;
	int button5X;
	int button6X;
	int button0Y;
	int titleY;
	int confirmButtonY;
	int button1Y;
	int button2Y;
	int button3Y;
	int button4Y;
	int button5Y;
	int button6Y;
	
	
	/**
	 * Goes up by one with each letter appended in pwd, and it starts again at 0 only in a new
	 * instance.
	 */
	int pressCount=0;
	int zhu = 0;
	int f=0;
	/**
	 * keyNames[i] is the letter for button i+1, so button 1 adds "a" and button 6 adds "f".
	 */
	String[] keyNames = new String[] { "a", "b", "c", "d", "e", "f" };
	/**
	 * Begins as "0" and only grows. For example, dropping button 1 and then button 3 gives "0ac",
	 * so a stored "m" can match only if it also starts with "0".
	 */
	String enteredPassword="0";
	/**
	 * Replaced in onCreate by the stored "m". If nothing is stored it becomes "", which
	 * enteredPassword can never equal, so confirming then always fails.
	 */
	String savedPassword="0";
	
	/**
	 * Every layout value is written in these design units and scaled by display size over grid
	 * size. Because these are floats, the divisions keep their fractions: 51/screenX is 0.2125,
	 * where integer division would give 0.
	 */
	float screenX=240;
	float screenY=432;
	/**
	 * This is the parent of every view here. The touch handlers call bringChildToFront on it so a
	 * dragged button draws above the rest.
	 */
	AbsoluteLayout mLayoutGroup = null;
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	     super.onCreate(savedInstanceState);	    
	     Display display =getWindowManager().getDefaultDisplay();
	     displayWidth = display.getWidth();
	     displayHeight = display.getHeight();
	     


	     mLayoutGroup = new AbsoluteLayout(this);
	     // The container fills the display from origin 0,0, and all child positions below are
	     // given in this container's coordinates.
	     AbsoluteLayout.LayoutParams mLayoutParams = new AbsoluteLayout.LayoutParams(displayWidth,displayHeight,0,0);
	     setContentView(mLayoutGroup, mLayoutParams);

	    

		      
		    TextView mtext = new TextView(this);
			 mtext.setText(title());
			 // The title slot is 200 by 33 units at design point (0,15). On a 480 by 864 display
			 // that becomes 400 by 66 pixels at (0,30).
			 titleWidth=(int)(200/screenX*displayWidth);
				titleHeight=(int)(33/screenY*displayHeight);
				titleX=(int)(0/screenX*displayWidth);
				titleY=(int)(15/screenY*displayHeight);
			 AbsoluteLayout.LayoutParams mLayoutParams1 = new AbsoluteLayout.LayoutParams(titleWidth,titleHeight,titleX,titleY);
			 mLayoutGroup.addView(mtext, mLayoutParams1);
			 
			   
			 //根据x.y来显示按钮的位置图像
		    Button mButton1 = new Button(this);
		    mButton1.setBackgroundResource(R.drawable.button1); 
		    // Worked scaling on a 480 by 864 display: width 51/240*480 = 102, height 71/432*864 =
		    // 142, and home at (90,160). The (int) casts truncate, so any fractional pixel is
		    // dropped.
		    button1Width=(int)(51/screenX*displayWidth);
		    button1Height=(int)(71/screenY*displayHeight);
		    button1X=(int)(45/screenX*displayWidth);
		    button1Y=(int)(80/screenY*displayHeight);
		    AbsoluteLayout.LayoutParams mLayoutParams2 = new AbsoluteLayout.LayoutParams(button1Width,button1Height, button1X,button1Y);
		    mLayoutGroup.addView(mButton1, mLayoutParams2);
		    mButton1.setOnClickListener(new OnClickListener() {
		    	
				@Override
				public void onClick(View v) {
					
				}
			});
		    
		    mButton1.setOnTouchListener(new OnTouchListener() {
		    	    // Per-button state. grabOffset holds the offset taken at ACTION_DOWN, and
		    	    // lastX/lastY the latest top-left. They start at 0 and keep their values between gestures.
		    	    int[] grabOffset = new int[2];
		    	    int lastX ;
		    		int lastY ;
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						int mAction=event.getAction();
						// Every touch action code is logged at error level under the tag
						// "testButtonMove".
						Log.e("testButtonMove", "OnTouchAction:"+mAction);
						//获取拖动的点的坐标
						int Rawx = (int) event.getRawX();
						// Raw coordinates are measured against the screen rather than the button,
						// so they stay steady while the button moves under the finger.
						int Rawy = (int) event.getRawY();
						switch(mAction){
						case MotionEvent.ACTION_DOWN://按下了按钮事件
							
							//记录按下点相对按钮的偏移
							grabOffset[0]=(int) event.getX();
							// X keeps the touch point inside the button, so in MOVE, raw X minus
							// it gives the button's left edge in screen coordinates. Y keeps the
							// distance from the raw touch to the button's layout top, so raw Y
							// minus it gives a top in container coordinates, however far the
							// window sits below the screen top.
							grabOffset[1]= Rawy-v.getTop();
							//将原始震动按钮放置到最上层
							mLayoutGroup.bringChildToFront(v);
							// After bringChildToFront changes the drawing order, this requests a
							// redraw so the change shows at once.
							v.postInvalidate();
							break;
						case MotionEvent.ACTION_UP:
							//松开时按钮归位，到达目标位置则记入密码
							// Released more than a third of its size off its target spot, the button
							// goes back to where it started; nearer, it snaps onto the spot.
						    if( Math.abs(lastX-(int) (67/screenX*displayWidth))>button1Width/3 || Math.abs(lastY-(int) (124/screenY*displayHeight))>button1Height/3)
						    {
						    	// Worked check on a 480 by 864 display: the target is (134,248),
						    	// and the thresholds are 102/3 = 34 and 142/3 = 47. A release at
						    	// (150,260) is off by 16 and 12, so it snaps. A release at
						    	// (170,260) is off by 36, which is over 34, so the button lands
						    	// back at home (90,160).
						    	lastX = button1X;
								lastY = button1Y;
								// layout() moves the view right away, so the button jumps without
								// waiting for a layout pass.
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    else
						    {
						    	lastX = (int) (67/screenX*displayWidth);
								lastY = (int) (124/screenY*displayHeight);
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    // The layout params keep where the button rests, so a later layout pass
						    // leaves it there.
						    v.setLayoutParams(new AbsoluteLayout.LayoutParams(button1Width,button1Height,lastX,lastY));
						    // This is true exactly when the snap branch ran, because both use the
						    // same target expression. An UP with no MOVE reuses the last
						    // lastX/lastY: at their starting 0,0 a tap sends the button home, but
						    // after a snap they hold the target, so a tap without moving snaps
						    // again and appends the letter once more.
						    if(lastX==(int) (67/screenX*displayWidth)&&lastY==(int) (124/screenY*displayHeight))
							{
						    	// Letters are appended in the order buttons are dropped onto their
						    	// targets.
						    	pwd(keyNames[0]);
							}
							break;
						case MotionEvent.ACTION_MOVE://移动中事件
							//获取坐标
							 lastX = Rawx-grabOffset[0];
							 lastY = Rawy-grabOffset[1];
							
							// layout() only moves the drawn view. The AbsoluteLayout.LayoutParams
							// still hold the last resting spot, so a layout pass before the release
							// puts the button back there.
							v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
							v.postInvalidate();
							break;
						}
						// Returning false lets the Button's own touch handling run as well.
						// Because a Button is clickable, it takes the DOWN, so MOVE and UP keep
						// arriving here, and a release can also fire mButton1's empty click
						// listener.
						return false;
					}
					
			});
		    
		    // This pattern is compared against enteredPassword on confirm.
		    SharedPreferences settings = getSharedPreferences("password", MODE_PRIVATE);
			 // This is read once, so any change to "m" made while this screen is open is not seen
			 // until a new instance starts.
			 savedPassword = settings.getString("m", "");

		    
		    Button mButton2 = new Button(this);
		    mButton2.setBackgroundResource(R.drawable.button2); 
		    button2Width=(int)(76/screenX*displayWidth);
		    button2Height=(int)(30/screenY*displayHeight);
		    // A design X of -3 puts the home spot slightly past the left edge. On a 480-wide
		    // display, (int)(-3/240*480) = -6 pixels.
		    button2X=(int)(-3/screenX*displayWidth);
		    button2Y=(int)(190/screenY*displayHeight);
		    AbsoluteLayout.LayoutParams mLayoutParams3 = new AbsoluteLayout.LayoutParams(button2Width,button2Height, button2X,button2Y);
		    mLayoutGroup.addView(mButton2, mLayoutParams3);
		    
		    mButton2.setOnTouchListener(new OnTouchListener() {
		    	    int[] grabOffset = new int[2];
		    	    int lastX ;
		    		int lastY ;
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						int mAction=event.getAction();
						Log.e("testButtonMove", "OnTouchAction:"+mAction);
						//获取拖动的点的坐标
						int Rawx = (int) event.getRawX();
						int Rawy = (int) event.getRawY();
						switch(mAction){
						case MotionEvent.ACTION_DOWN://按下了按钮事件
							
							//记录按下点相对按钮的偏移
							grabOffset[0]=(int) event.getX();
							grabOffset[1]= Rawy-v.getTop();
							//将原始震动按钮放置到最上层
							mLayoutGroup.bringChildToFront(v);
							v.postInvalidate();
							break;
						case MotionEvent.ACTION_UP:
						    // This uses the same snap rule as button 1, with target (32,190). On
						    // 480 by 864 the button is 152 by 60 pixels, so the thresholds are 50
						    // and 20 around target (64,380). Since home Y is also 380, only
						    // horizontal distance tells home and target apart.
						    if( Math.abs(lastX-(int) (32/screenX*displayWidth))>button2Width/3 || Math.abs(lastY-(int) (190/screenY*displayHeight))>button2Height/3)
						    {
						    	lastX = button2X;
								lastY = button2Y;
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    else
						    {
						    	lastX = (int) (32/screenX*displayWidth);
								lastY = (int) (190/screenY*displayHeight);
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    v.setLayoutParams(new AbsoluteLayout.LayoutParams(button2Width,button2Height,lastX,lastY));
						    if(lastX==(int) (32/screenX*displayWidth)&&lastY==(int) (190/screenY*displayHeight))
							{
						    	// Button 2 adds "b".
						    	pwd(keyNames[1]);
							}
							break;
						case MotionEvent.ACTION_MOVE://移动中事件
							//获取坐标
							 lastX = Rawx-grabOffset[0];
							 lastY = Rawy-grabOffset[1];
							
							v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
							v.postInvalidate();
							break;
						}
						return false;
					}
					
			});
		    
     
		    Button mButton3 = new Button(this);
		    mButton3.setBackgroundResource(R.drawable.button3); 
		    button3Width=(int)(51/screenX*displayWidth);
		    button3Height=(int)(71/screenY*displayHeight);
		    // Home sits at design (150,80), to the right of button 1's home and at the same
		    // height.
		    button3X=(int)(150/screenX*displayWidth);
		    button3Y=(int)(80/screenY*displayHeight);
		    AbsoluteLayout.LayoutParams mLayoutParams4 = new AbsoluteLayout.LayoutParams(button3Width,button3Height, button3X,button3Y);
		    mLayoutGroup.addView(mButton3, mLayoutParams4);
		    
		    mButton3.setOnTouchListener(new OnTouchListener() {
		    	    int[] grabOffset = new int[2];
		    	    int lastX ;
		    		int lastY ;
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						int mAction=event.getAction();
						Log.e("testButtonMove", "OnTouchAction:"+mAction);
						//获取拖动的点的坐标
						int Rawx = (int) event.getRawX();
						int Rawy = (int) event.getRawY();
						switch(mAction){
						case MotionEvent.ACTION_DOWN://按下了按钮事件
							
							//记录按下点相对按钮的偏移
							grabOffset[0]=(int) event.getX();
							grabOffset[1]= Rawy-v.getTop();
							//将原始震动按钮放置到最上层
							mLayoutGroup.bringChildToFront(v);
							v.postInvalidate();
							break;
						case MotionEvent.ACTION_UP:
						    // Target (128,124) is level with button 1's target, 61 units to its
						    // right.
						    if( Math.abs(lastX-(int) (128/screenX*displayWidth))>button3Width/3 || Math.abs(lastY-(int) (124/screenY*displayHeight))>button3Height/3)
						    {
						    	lastX = button3X;
								lastY = button3Y;
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    else
						    {
						    	lastX = (int) (128/screenX*displayWidth);
								lastY = (int) (124/screenY*displayHeight);
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    v.setLayoutParams(new AbsoluteLayout.LayoutParams(button3Width,button3Height,lastX,lastY));
						    if(lastX==(int) (128/screenX*displayWidth)&&lastY==(int) (124/screenY*displayHeight))
							{
						    	pwd(keyNames[2]);
							}
							break;
						case MotionEvent.ACTION_MOVE://移动中事件
							//获取坐标
							 lastX = Rawx-grabOffset[0];
							 lastY = Rawy-grabOffset[1];
							
							v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
							v.postInvalidate();
							break;
						}
						return false;
					}
					
			});
		    
		    
		    
		    Button mButton4 = new Button(this);
		    mButton4.setBackgroundResource(R.drawable.button4); 
		    button4Width=(int)(76/screenX*displayWidth);
		    button4Height=(int)(30/screenY*displayHeight);
		    // Home X 168 plus width 76 reaches 244, so this button starts 4 units past the
		    // 240-unit grid width.
		    button4X=(int)(168/screenX*displayWidth);
		    button4Y=(int)(190/screenY*displayHeight);
		    AbsoluteLayout.LayoutParams mLayoutParams5 = new AbsoluteLayout.LayoutParams(button4Width,button4Height, button4X,button4Y);
		    mLayoutGroup.addView(mButton4, mLayoutParams5);
		    
		    mButton4.setOnTouchListener(new OnTouchListener() {
		    	    int[] grabOffset = new int[2];
		    	    int lastX ;
		    		int lastY ;
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						int mAction=event.getAction();
						Log.e("testButtonMove", "OnTouchAction:"+mAction);
						//获取拖动的点的坐标
						int Rawx = (int) event.getRawX();
						int Rawy = (int) event.getRawY();
						switch(mAction){
						case MotionEvent.ACTION_DOWN://按下了按钮事件
							
							//记录按下点相对按钮的偏移
							grabOffset[0]=(int) event.getX();
							grabOffset[1]= Rawy-v.getTop();
							//将原始震动按钮放置到最上层
							mLayoutGroup.bringChildToFront(v);
							v.postInvalidate();
							break;
						case MotionEvent.ACTION_UP:
						    // Target (138,190) starts where the centre button ends (108+30), just
						    // as button 2's target ends at 32+76 = 108 where the centre button
						    // begins.
						    if( Math.abs(lastX-(int) (138/screenX*displayWidth))>button4Width/3 || Math.abs(lastY-(int) (190/screenY*displayHeight))>button4Height/3)
						    {
						    	lastX = button4X;
								lastY = button4Y;
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    else
						    {
						    	lastX = (int) (138/screenX*displayWidth);
								lastY = (int) (190/screenY*displayHeight);
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    v.setLayoutParams(new AbsoluteLayout.LayoutParams(button4Width,button4Height,lastX,lastY));
						    if(lastX==(int) (138/screenX*displayWidth)&&lastY==(int) (190/screenY*displayHeight))
							{
						    	pwd(keyNames[3]);
							}
							break;
						case MotionEvent.ACTION_MOVE://移动中事件
							//获取坐标
							 lastX = Rawx-grabOffset[0];
							 lastY = Rawy-grabOffset[1];
							
							v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
							v.postInvalidate();
							break;
						}
						return false;
					}
					
			});
		    
	    
		    
		    Button mButton5 = new Button(this);
		    mButton5.setBackgroundResource(R.drawable.button5); 
		    button5Width=(int)(51/screenX*displayWidth);
		    button5Height=(int)(71/screenY*displayHeight);
		    button5X=(int)(45/screenX*displayWidth);
		    // Home (45,265) sits below button 1's home, in the lower row.
		    button5Y=(int)(265/screenY*displayHeight);
		    AbsoluteLayout.LayoutParams mLayoutParams6 = new AbsoluteLayout.LayoutParams(button5Width,button5Height, button5X,button5Y);
		    mLayoutGroup.addView(mButton5, mLayoutParams6);
		    
		    mButton5.setOnTouchListener(new OnTouchListener() {
		    	    int[] grabOffset = new int[2];
		    	    int lastX ;
		    		int lastY ;
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						int mAction=event.getAction();
						Log.e("testButtonMove", "OnTouchAction:"+mAction);
						//获取拖动的点的坐标
						int Rawx = (int) event.getRawX();
						int Rawy = (int) event.getRawY();
						switch(mAction){
						case MotionEvent.ACTION_DOWN://按下了按钮事件
							
							//记录按下点相对按钮的偏移
							grabOffset[0]=(int) event.getX();
							grabOffset[1]= Rawy-v.getTop();
							//将原始震动按钮放置到最上层
							mLayoutGroup.bringChildToFront(v);
							v.postInvalidate();
							break;
						case MotionEvent.ACTION_UP:
						    // Target (67,225) is straight under button 1's target, so buttons 1,
						    // 3, 5 and 6 snap into a 2 by 2 block with X 67/128 and Y 124/225.
						    if( Math.abs(lastX-(int) (67/screenX*displayWidth))>button5Width/3 || Math.abs(lastY-(int) (225/screenY*displayHeight))>button5Height/3)
						    {
						    	lastX = button5X;
								lastY = button5Y;
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    else
						    {
						    	lastX = (int) (67/screenX*displayWidth);
								lastY = (int) (225/screenY*displayHeight);
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    v.setLayoutParams(new AbsoluteLayout.LayoutParams(button5Width,button5Height,lastX,lastY));
						    if(lastX==(int) (67/screenX*displayWidth)&&lastY==(int) (225/screenY*displayHeight))
							{
						    	pwd(keyNames[4]);
							}
							break;
						case MotionEvent.ACTION_MOVE://移动中事件
							//获取坐标
							 lastX = Rawx-grabOffset[0];
							 lastY = Rawy-grabOffset[1];
							
							v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
							v.postInvalidate();
							break;
						}
						return false;
					}
					
			});
		    
		    
		    Button mButton6 = new Button(this);
		    mButton6.setBackgroundResource(R.drawable.button6); 
		    button6Width=(int)(51/screenX*displayWidth);
		    button6Height=(int)(71/screenY*displayHeight);
		    button6X=(int)(150/screenX*displayWidth);
		    button6Y=(int)(265/screenY*displayHeight);
		    AbsoluteLayout.LayoutParams mLayoutParams7 = new AbsoluteLayout.LayoutParams(button6Width,button6Height, button6X,button6Y);
		    mLayoutGroup.addView(mButton6, mLayoutParams7);
		    
		    // All six touch listeners differ only in size, home, target and letter, so any change
		    // to drag or snap behaviour has to be repeated in each of them.
		    mButton6.setOnTouchListener(new OnTouchListener() {
		    	    int[] grabOffset = new int[2];
		    	    int lastX ;
		    		int lastY ;
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						int mAction=event.getAction();
						Log.e("testButtonMove", "OnTouchAction:"+mAction);
						//获取拖动的点的坐标
						int Rawx = (int) event.getRawX();
						int Rawy = (int) event.getRawY();
						switch(mAction){
						case MotionEvent.ACTION_DOWN://按下了按钮事件
							
							//记录按下点相对按钮的偏移
							grabOffset[0]=(int) event.getX();
							grabOffset[1]= Rawy-v.getTop();
							//将原始震动按钮放置到最上层
							mLayoutGroup.bringChildToFront(v);
							v.postInvalidate();
							break;
						case MotionEvent.ACTION_UP:
						    if( Math.abs(lastX-(int) (128/screenX*displayWidth))>button6Width/3 || Math.abs(lastY-(int) (225/screenY*displayHeight))>button6Height/3)
						    {
						    	lastX = button6X;
								lastY = button6Y;
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    else
						    {
						    	lastX = (int) (128/screenX*displayWidth);
								lastY = (int) (225/screenY*displayHeight);
								v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
						    }
						    v.setLayoutParams(new AbsoluteLayout.LayoutParams(button6Width,button6Height,lastX,lastY));
						    if(lastX==(int) (128/screenX*displayWidth)&&lastY==(int) (225/screenY*displayHeight))
							{
						    	// Button 6 adds "f".
						    	pwd(keyNames[5]);
							}
							break;
						case MotionEvent.ACTION_MOVE://移动中事件
							//获取坐标
							 lastX = Rawx-grabOffset[0];
							 lastY = Rawy-grabOffset[1];
							
							v.layout(lastX, lastY,lastX+v.getWidth(), lastY+v.getHeight());
							v.postInvalidate();
							break;
						}
						return false;
					}
					
			});
		    
		    
		 //设置中间图片	   
		    Button mButton0 = new Button(this);
		    mButton0.setBackgroundResource(R.drawable.button00004); 
		  //设置按钮大小和位置
		    button0Width=(int)(30/screenX*displayWidth);
		    button0Height=(int)(30/screenY*displayHeight);
		    button0X=(int)(108/screenX*displayWidth);
		    button0Y=(int)(195/screenY*displayHeight);
		    AbsoluteLayout.LayoutParams mLayoutParams8 = new AbsoluteLayout.LayoutParams(button0Width,button0Height,button0X, button0Y);	    
		    //在容器里添加按钮
		    mLayoutGroup.addView(mButton0, mLayoutParams8);		   
		    //绑定点击事件 
		    mButton0.setOnClickListener(new OnClickListener(){
		    	
				@Override
				public void onClick(View v) {
					
					Intent intent = new Intent();
					// Starts a fresh copy of this screen, so enteredPassword returns to "0" and
					// pressCount to 0.
					// The current instance is closed by onStop's finish() once it is covered.
					intent.setClass(LockPassword1.this, LockPassword1.this.getClass());
		    		LockPassword1.this.startActivity(intent);
		    		//设置切换动画
		    		LockPassword1.this.overridePendingTransition(R.anim.a2, R.anim.a1);
				}
		    });
	   
		    
		    Button mButtonQ = new Button(this);
		    mButtonQ.setText("确定");
		    // The confirm button spans the full 240-unit width at Y 357. Its top lies below the
		    // lowest home spot, which ends at 265+71 = 336.
		    confirmButtonWidth=(int)(240/screenX*displayWidth);
		    confirmButtonHeight=(int)(37/screenY*displayHeight);
		    confirmButtonX=(int)(0/screenX*displayWidth);
		    confirmButtonY=(int)(357/screenY*displayHeight);
		    AbsoluteLayout.LayoutParams mLayoutParams9 = new AbsoluteLayout.LayoutParams(confirmButtonWidth,confirmButtonHeight, confirmButtonX,confirmButtonY);
		    mLayoutGroup.addView(mButtonQ, mLayoutParams9);
		    mButtonQ.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					confirm();
				}
		    	
		    });	    
	}
	 /**
	  * The step behind "确定": when the entry equals "m", it is saved as the confirmed pattern and
	  * the main screen opens. LockPassword overrides this to save a new "m" instead.
	  */
	 void confirm(){
		if(enteredPassword!=null && savedPassword!=null)
		{
			// On a mismatch nothing happens and the entry is kept, so further drops only lengthen
			// it; the centre button is the way to start over.
			if(compare())
			{
					SharedPreferences settings = getSharedPreferences("password", MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					// commit writes synchronously, so "u" and "m1" are both stored before the next
					// activity is started.
					editor.putInt("u", 1);
					editor.putString("m1",enteredPassword);
					editor.commit();
					
					Intent intent = new Intent();
					intent.setClass(LockPassword1.this,CreateLockActivity.class);
		        		LockPassword1.this.startActivity(intent);
		         	
		        		// This screen closes right after handing off.
		        		LockPassword1.this.finish();
			}
		}
	 }
	 @Override
	 protected void onStop() {
	     
	     // Finishing on every stop means that leaving by the home key, turning the screen off, or
	     // opening another activity throws the entry away. A return needs a new instance, which
	     // starts again at "0".
	     super.onStop();
	     this.finish();
	 }
	 
	 /**
	  * The title above the buttons; LockPassword asks for a new pattern instead.
	  */
	 String title(){
		 return "请确认密码图形，点击中间图案可重新输入";
	 }
	 public void pwd(String s){
		   // There is no length limit or duplicate check, so dropping button 1 twice gives "0aa".
		   enteredPassword=enteredPassword+s;
		   pressCount = pressCount + 1;
	   }
	 public boolean  compare(){

		
		   // String.equals makes the match exact in length and order, so "0ab" and "0ba" do not
		   // match.
		   if (enteredPassword.equals(savedPassword)){
			   return true;
		   } else{
			   
			   return false;
		   }
	   } 
	  
	 
}
