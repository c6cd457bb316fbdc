/*
 * Robolectric tests that drive the main screen, the lock service and the lock screen the way a
 * user and Android would, then check what gets started, registered or finished. They reuse
 * PatternScreensTest's helpers: prefs() opens the shared "password" store, views() snapshots a
 * screen's children, drag() sends touches through the window, and nextStarted() and
 * assertStarted() pop the application's queue of started activities. Each test writes the
 * preferences it needs before building a screen, because MylockActivity finishes at setup when no
 * pattern is saved.
 */
package com.TordaDex;

import static com.TordaDex.PatternScreensTest.assertStarted;
import static com.TordaDex.PatternScreensTest.drag;
import static com.TordaDex.PatternScreensTest.nextStarted;
import static com.TordaDex.PatternScreensTest.prefs;
import static com.TordaDex.PatternScreensTest.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ToggleButton;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowKeyguardManager.ShadowKeyguardLock;

/** The main screen, the lock switch, the lock on screen-off and the unlock. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
	// Child order on the lock screen: image, clock, centre button, buttons 1 to 6.
	static final int CENTRE = 2, BUTTON1 = 3;

	final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Reports, through Robolectric's shadow of a keyguard lock, whether the system keyguard is on;
	 * the switch test expects it off while SleepService runs and on after the service is
	 * destroyed.
	 */
	boolean keyguardEnabled() {
		KeyguardManager manager = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
		return ((ShadowKeyguardLock) Shadow.extract(manager.newKeyguardLock("test"))).isEnabled();
	}

	@Test
	public void launcherOpensTheMainScreen() throws Exception {
		// Starting from the launcher intent makes the test fail if the launcher entry opens any
		// screen other than CreateLockActivity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		CreateLockActivity main = (CreateLockActivity) Robolectric.buildActivity(screen, launch).setup().get();
		ToggleButton toggle = main.findViewById(R.id.toggleButton);
		assertFalse(toggle.isChecked());
		assertEquals("锁屏已关闭", toggle.getText().toString());
		assertTrue(main.findViewById(R.id.mbutton1).isShown());
	}

	@Test
	public void switchStartsAndStopsTheLockService() {
		CreateLockActivity main = Robolectric.buildActivity(CreateLockActivity.class).setup().get();
		ToggleButton toggle = main.findViewById(R.id.toggleButton);
		ShadowApplication shadowApp = shadowOf(app);
		// The click flips the switch, whose listener calls startService; Robolectric only records
		// that intent, so the service is then built by hand from it.
		toggle.performClick();
		Intent started = shadowApp.getNextStartedService();
		assertEquals(SleepService.class.getName(), started.getComponent().getClassName());
		ServiceController<SleepService> service = Robolectric.buildService(SleepService.class, started).create().startCommand(0, 1);
		assertTrue(shadowApp.hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
		assertFalse(keyguardEnabled());

		toggle.performClick();
		assertEquals(SleepService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
		// stopService is only recorded, so destroy() runs onDestroy here, which must unregister
		// the screen-off receiver and turn the keyguard back on.
		service.destroy();
		assertFalse(shadowApp.hasReceiverForIntent(new Intent(Intent.ACTION_SCREEN_OFF)));
		assertTrue(keyguardEnabled());
	}

	@Test
	public void patternButtonSetsFirstThenChanges() {
		View button = Robolectric.buildActivity(CreateLockActivity.class).setup().get().findViewById(R.id.mbutton1);
		button.performClick();
		assertStarted(LockPassword.class);
		// Once "u" is 1 a pattern counts as confirmed, so the same button opens changePassword
		// instead.
		prefs().edit().putInt("u", 1).commit();
		button.performClick();
		assertStarted(changePassword.class);
	}

	@Test
	public void screenOffShowsTheLock() throws InterruptedException {
		Robolectric.buildService(SleepService.class).create().startCommand(0, 1);
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// This delivers the queued broadcast on the main looper; the receiver starts the lock from
		// another thread, so the loop below polls up to 100 times at 50 ms, about five seconds.
		shadowOf(app.getMainLooper()).idle();
		Intent lock = null;
		for (int i = 0; i < 100 && lock == null; i++) {
			Thread.sleep(50);
			lock = nextStarted();
		}
		Thread.sleep(200); // the receiver's thread starts the lock twice more; let it end here
		assertNotNull(lock);
		assertEquals(MylockActivity.class.getName(), lock.getComponent().getClassName());
		// Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
		assertTrue((lock.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void savedOrderUnlocks() {
		assertTrue(Robolectric.buildActivity(MylockActivity.class).setup().get().isFinishing()); // no pattern saved
		// An entry starts with "0" and each button dropped on its spot appends a letter: button 1
		// adds "a" and button 2 adds "b", so "0ab" means button 1, then button 2.
		prefs().edit().putString("m1", "0ab").commit();
		MylockActivity lock = Robolectric.buildActivity(MylockActivity.class).setup().get();
		assertNotEquals(WindowManager.LayoutParams.TYPE_KEYGUARD, lock.getWindow().getAttributes().type);
		View[] v = views(lock.mLayoutGroup);
		drag(v[BUTTON1 + 1], 0, 0); // a tap adds nothing
		drag(v[BUTTON1], 1);
		// The entry is now "0a", only a prefix of "0ab", so the lock stays open; the next drop
		// completes the pattern.
		assertFalse(lock.isFinishing());
		drag(v[BUTTON1 + 1], 2);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void wrongOrderAndKeysKeepItLockedAndCentreStartsAfresh() {
		prefs().edit().putString("m1", "0ab").commit();
		MylockActivity lock = Robolectric.buildActivity(MylockActivity.class).setup().get();
		View[] v = views(lock.mLayoutGroup);
		// This drop order builds "0ba", which can never equal "0ab".
		drag(v[BUTTON1 + 1], 2);
		drag(v[BUTTON1], 1);
		// The lock consumes Back, returning true on the down event, and the up event does not
		// finish it either.
		assertTrue(lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(lock.isFinishing());
		// The centre button starts a new MylockActivity and finishes this one, so input begins
		// again in a fresh instance.
		v[CENTRE].performClick();
		assertStarted(MylockActivity.class);
		assertTrue(lock.isFinishing());
	}
}
