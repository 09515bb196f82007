/*
 * Shows five two-minute alarms held by a bound service and lets each button turn its alarm on or
 * off. The activity binds in onCreate. Only when the binder arrives does it fetch the alarms, wire
 * one click listener per button and start the redraw loop. That loop reposts itself on the main
 * handler every second until onDestroy removes it and unbinds. BUTTONS, TIMERS and the binder's
 * five getters must keep the same order and length, because index i ties them together.
 */
package com.aldelix.android.babytimer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import com.aldelix.android.babytimer.entidades.BabyAlarm;
import com.aldelix.android.babytimer.services.ChronoAlarmService;
import com.aldelix.android.babytimer.services.IChronoAlarmBinder;

public class BabyTimerPrincipal extends Activity implements ServiceConnection, Runnable{

	private static final int[] BUTTONS = {R.id.Button01, R.id.Button02, R.id.Button03, R.id.Button04, R.id.Button05};
	private static final int[] TIMERS = {R.id.CountDownTimer01, R.id.CountDownTimer02, R.id.CountDownTimer03, R.id.CountDownTimer04, R.id.CountDownTimer05};

	private final Handler mHandler = new Handler();
	private IChronoAlarmBinder mBinder;
	private BabyAlarm[] mAlarms;

	@Override
	public void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		setContentView(R.layout.main);
		bindService(new Intent(this, ChronoAlarmService.class), this, BIND_AUTO_CREATE);
	}

	@Override
	public void onServiceConnected(ComponentName pName, IBinder pService) {
		mBinder = (IChronoAlarmBinder)pService;
		mAlarms = new BabyAlarm[]{mBinder.getAlarm01(), mBinder.getAlarm02(), mBinder.getAlarm03(), mBinder.getAlarm04(), mBinder.getAlarm05()};
		for (int i = 0; i < mAlarms.length; i++) {
			final BabyAlarm alarm = mAlarms[i];
			findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View pView) {
					if (alarm.isOn()){
						mBinder.stopAlarm(alarm);
					}else{
						mBinder.restartAlarm(alarm);
					}
					// Drops the pending tick before redrawing at once, so the immediate run() does
					// not leave two self-reposting callbacks running.
					mHandler.removeCallbacks(BabyTimerPrincipal.this);
					run();
				}
			});
		}
		run();
	}

	@Override
	public void onServiceDisconnected(ComponentName pName) {
	}

	/**
	 * Shows each alarm's time left, in seconds rounded up, and its button's action, once a second.
	 */
	@Override
	public void run() {
		mHandler.postDelayed(this, 1000);
		for (int i = 0; i < mAlarms.length; i++) {
			TextView timer = findViewById(TIMERS[i]);
			TextView button = findViewById(BUTTONS[i]);
			if (mAlarms[i].isOn()){
				// Negative time left is clamped to zero, then milliseconds are rounded up: 90001
				// ms gives (90001+999)/1000 = 91 s, shown as 01:31, and exactly 0 shows 00:00.
				timer.setText(DateUtils.formatElapsedTime((Math.max(0, mAlarms[i].getTimeLeft()) + 999) / 1000));
				button.setText(R.string.Cancel);
			}else{
				timer.setText("");
				button.setText(R.string.OK);
			}
		}
	}

	@Override
	protected void onDestroy() {
		mHandler.removeCallbacks(this);
		unbindService(this);
		super.onDestroy();
	}
}
