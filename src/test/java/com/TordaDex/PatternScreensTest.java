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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 5 to 7: set, confirm and change the pattern, each screen built as Android starts it. */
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

	/** A finger puts the button down, moves it and lets it go. */
	static void drag(View button) {
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 30, 40, 0));
		button.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 30, 40, 0));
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
		drag(v[1]);
		drag(v[3]);
		v[CONFIRM].performClick();
		assertEquals("0ac", prefs().getString("m", null));
		Intent confirmIntent = nextStarted();
		assertEquals(LockPassword1.class.getName(), confirmIntent.getComponent().getClassName());
		assertTrue(set.isFinishing());

		LockPassword1 confirm = Robolectric.buildActivity(LockPassword1.class, confirmIntent).setup().get();
		v = views(confirm.mLayoutGroup);
		drag(v[1]);
		drag(v[3]);
		v[CONFIRM].performClick();
		assertEquals("0ac", prefs().getString("m1", null));
		assertEquals(1, prefs().getInt("u", 0));
		assertStarted(CreateLockActivity.class);
		assertTrue(confirm.isFinishing());

		MylockActivity lock = Robolectric.buildActivity(MylockActivity.class).setup().get();
		v = views(lock.mLayoutGroup);
		drag(v[LockScreenTest.BUTTON1]);
		drag(v[LockScreenTest.BUTTON1 + 2]);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void confirmOfAnotherPatternSavesNothingAndCentreStartsAfresh() {
		prefs().edit().putString("m", "0ac").commit();
		LockPassword1 confirm = Robolectric.buildActivity(LockPassword1.class).setup().get();
		View[] v = views(confirm.mLayoutGroup);
		drag(v[3]);
		drag(v[1]);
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
		drag(v[1]);
		v[CONFIRM].performClick();
		assertNull(nextStarted());
		assertFalse(wrong.isFinishing());
		v[CENTRE].performClick();
		assertStarted(changePassword.class);
		assertTrue(wrong.isFinishing());

		changePassword change = Robolectric.buildActivity(changePassword.class).setup().get();
		v = views(change.mLayoutGroup);
		drag(v[2]);
		v[CONFIRM].performClick();
		assertStarted(LockPassword.class);
		assertTrue(change.isFinishing());
	}
}
