/*
 * Robolectric tests for the activity and the alarm service together. The service is set up once
 * per test instance, and its binder is registered with the shadow application before the activity
 * starts. The activity's bindService therefore hands back that same binder and its alarms, so
 * setUp depends on that order. Tests then drive alarms through the binder or the buttons and check
 * view text, notifications, toasts and the recorded start and stop intents.
 */
package com.aldelix.android.babytimer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import com.aldelix.android.babytimer.services.ChronoAlarmService;
import com.aldelix.android.babytimer.services.IChronoAlarmBinder;

@RunWith(RobolectricTestRunner.class)
public class BabyTimerPrincipalTest {

	private final Application mApp = RuntimeEnvironment.getApplication();
	private final ShadowNotificationManager mNotifications = shadowOf(mApp.getSystemService(NotificationManager.class));
	private final ChronoAlarmService mService = Robolectric.setupService(ChronoAlarmService.class);
	private final IChronoAlarmBinder mBinder = (IChronoAlarmBinder)mService.onBind(new Intent());
	private BabyTimerPrincipal mActivity;

	@Before
	public void setUp() {
		// Must come before setupActivity, because onCreate binds at once and would otherwise get
		// no binder.
		shadowOf(mApp).setComponentNameAndServiceForBindService(new ComponentName(mApp, ChronoAlarmService.class), mBinder);
		mActivity = Robolectric.setupActivity(BabyTimerPrincipal.class);
	}

	private String text(int pId) {
		return ((TextView)mActivity.findViewById(pId)).getText().toString();
	}

	@Test
	public void mainScreenCountsDownTheTappedAlarm() {
		assertEquals("Feeding", text(R.id.AllarmName01));
		View button = mActivity.findViewById(R.id.Button02);
		button.performClick();
		// The click restarts the alarm and redraws at once. 120000 ms left rounds to 120 s, shown
		// as 02:00.
		assertEquals("02:00", text(R.id.CountDownTimer02));
		assertEquals("Cancel", text(R.id.Button02));
		// Idling the main looper for 30 seconds also advances Robolectric's SystemClock, so the
		// ticks and the alarm's clock agree: 120 − 30 = 90 s, shown as 01:30.
		ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
		assertEquals("01:30", text(R.id.CountDownTimer02));
		button.performClick();
		assertEquals("", text(R.id.CountDownTimer02));
		assertEquals("OK", text(R.id.Button02));
	}

	@Test
	public void createdServicePostsNotification() {
		Notification notification = mNotifications.getNotification(R.string.alarm_started);
		assertEquals("Alarm started", notification.tickerText);
		assertEquals("BabyTimer", shadowOf(notification).getContentTitle());
		assertEquals("Alarms are counting down", shadowOf(notification).getContentText());
		assertEquals(BabyTimerPrincipal.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		assertTrue(ChronoAlarmService.on);
	}

	@Test
	public void destroyedServiceCancelsNotificationAndAlarms() {
		mBinder.restartAlarm(mBinder.getAlarm01());
		mService.onDestroy();
		// Zero notifications means the started notification was cancelled.
		assertEquals(0, mNotifications.size());
		assertEquals("Alarm stopped", ShadowToast.getTextOfLatestToast());
		assertFalse(mBinder.getAlarm01().isOn());
		assertFalse(ChronoAlarmService.on);
	}

	@Test
	public void serviceIsLetGoOnlyWhenNoAlarmIsOn() {
		mBinder.restartAlarm(mBinder.getAlarm01());
		mBinder.restartAlarm(mBinder.getAlarm03());
		assertNotNull(shadowOf(mApp).getNextStartedService());
		mBinder.stopAlarm(mBinder.getAlarm01());
		// Alarm 3 is still on, so stopping alarm 1 must not record a stop.
		assertNull(shadowOf(mApp).getNextStoppedService());
		mBinder.stopAlarm(mBinder.getAlarm03());
		assertNotNull(shadowOf(mApp).getNextStoppedService());
	}
}
