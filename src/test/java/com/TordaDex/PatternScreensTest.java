package com.TordaDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Set, confirm and change the pattern, each screen built as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class PatternScreensTest {
	// Child order on the pattern screens: title, buttons 1 to 6, centre button, 确定.
	static final int CENTRE = 7, CONFIRM = 8;

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("password", Context.MODE_PRIVATE);
	}

	/** The screen's views as laid out, taken before a drag brings one to the front. */
	static View[] views(ViewGroup group) {
		View[] views = new View[group.getChildCount()];
		for (int i = 0; i < views.length; i++) views[i] = group.getChildAt(i);
		return views;
	}

	// How far each of buttons 1 to 6 lies from its target spot, on the 240x432 design.
	static final int[][] TO_SPOT = {{22, 44}, {35, 0}, {-22, 44}, {-30, 0}, {22, -40}, {-22, -40}};

	/** A finger drags button n (1 to 6) onto its target spot and lets it go. */
	static void drag(View button, int n) {
		DisplayMetrics display = button.getResources().getDisplayMetrics();
		drag(button, (int) (TO_SPOT[n - 1][0] / 240f * display.widthPixels), (int) (TO_SPOT[n - 1][1] / 432f * display.heightPixels));
	}

	/** A finger puts the button down in its middle, moves it by dx, dy and lets it go; the window hands the touches on. */
	static void drag(View button, int dx, int dy) {
		int[] at = new int[2];
		button.getLocationInWindow(at);
		int x = at[0] + button.getWidth() / 2, y = at[1] + button.getHeight() / 2;
		View window = button.getRootView();
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	static void assertStarted(Class<? extends Activity> screen) {
		Intent intent = nextStarted();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void setPatternSavesItConfirmStoresItAndTheLockOpensOnIt() {
		LockPassword set = Robolectric.buildActivity(LockPassword.class).setup().get();
		View[] v = views(set.mLayoutGroup);
		v[CENTRE].performClick();
		assertStarted(LockPassword.class);
		drag(v[2], 0, 0); // a tap and a drop off the target spot add nothing
		drag(v[4], 0, 30);
		drag(v[1], 1);
		drag(v[3], 3);
		v[CONFIRM].performClick();
		assertEquals("0ac", prefs().getString("m", null));
		Intent confirmIntent = nextStarted();
		assertEquals(LockPassword1.class.getName(), confirmIntent.getComponent().getClassName());
		assertTrue(set.isFinishing());

		LockPassword1 confirm = Robolectric.buildActivity(LockPassword1.class, confirmIntent).setup().get();
		v = views(confirm.mLayoutGroup);
		drag(v[1], 1);
		drag(v[3], 3);
		v[CONFIRM].performClick();
		assertEquals("0ac", prefs().getString("m1", null));
		assertEquals(1, prefs().getInt("u", 0));
		assertStarted(CreateLockActivity.class);
		assertTrue(confirm.isFinishing());

		MylockActivity lock = Robolectric.buildActivity(MylockActivity.class).setup().get();
		v = views(lock.mLayoutGroup);
		drag(v[LockScreenTest.BUTTON1], 1);
		drag(v[LockScreenTest.BUTTON1 + 2], 3);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void confirmOfAnotherPatternSavesNothingAndCentreStartsAfresh() {
		prefs().edit().putString("m", "0ac").commit();
		LockPassword1 confirm = Robolectric.buildActivity(LockPassword1.class).setup().get();
		View[] v = views(confirm.mLayoutGroup);
		drag(v[3], 3);
		drag(v[1], 1);
		v[CONFIRM].performClick();
		assertFalse(prefs().contains("m1"));
		assertFalse(prefs().contains("u"));
		assertNull(nextStarted());
		assertFalse(confirm.isFinishing());
		v[CENTRE].performClick();
		assertStarted(LockPassword1.class);
	}

	@Test
	public void changeOpensTheSetScreenOnlyAfterTheOldPattern() {
		prefs().edit().putString("m1", "0b").commit();
		changePassword wrong = Robolectric.buildActivity(changePassword.class).setup().get();
		View[] v = views(wrong.mLayoutGroup);
		drag(v[1], 1);
		v[CONFIRM].performClick();
		assertNull(nextStarted());
		assertFalse(wrong.isFinishing());
		v[CENTRE].performClick();
		assertStarted(changePassword.class);
		assertTrue(wrong.isFinishing());

		changePassword change = Robolectric.buildActivity(changePassword.class).setup().get();
		v = views(change.mLayoutGroup);
		drag(v[2], 2);
		int left = v[2].getLeft();
		shadowOf(Looper.getMainLooper()).idle(); // the layout pass that the touch asked for
		assertEquals(left, v[2].getLeft());
		v[CONFIRM].performClick();
		assertStarted(LockPassword.class);
		assertTrue(change.isFinishing());
	}
}
