/*
 * Tracks one two-minute countdown on the elapsed-realtime clock. restart sets its start and turns
 * it on, and getTimeLeft goes negative once the time is overdue.
 */
package com.aldelix.android.babytimer.entidades;

import android.os.SystemClock;

public class BabyAlarm {

	private final long mDuration = 1000 * 60 * 2;
	private long mInitial;
	private boolean mOn;

	public void restart(){
		mInitial = SystemClock.elapsedRealtime();
		mOn = true;
	}

	public void stop(){
		mOn = false;
	}

	public boolean isOn(){
		return mOn;
	}

	public long getTimeLeft(){
		return mDuration - (SystemClock.elapsedRealtime() - mInitial);
	}
}
