/*
 * Owns the five alarms shared by the service and the activity, and ties the service's started
 * state to them. Restarting any alarm starts the service, and stopping one stops the service only
 * when no alarm is still on. setContext must be called before restartAlarm or stopAlarm, since
 * both use the context.
 */
package com.aldelix.android.babytimer.services;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;

import com.aldelix.android.babytimer.entidades.BabyAlarm;

public class ChronoAlarmBinder extends Binder implements IChronoAlarmBinder{

	private Context mContext;
	private final BabyAlarm[] mAlarms = {new BabyAlarm(), new BabyAlarm(), new BabyAlarm(), new BabyAlarm(), new BabyAlarm()};

	public void setContext(Context pContext){
		mContext = pContext;
	}

	/**
	 * Keeps the service started while the alarm runs.
	 */
	@Override
	public void restartAlarm(BabyAlarm pBabyAlarm) {
		pBabyAlarm.restart();
		mContext.startService(new Intent(mContext, ChronoAlarmService.class));
	}

	@Override
	public void stopAlarm(BabyAlarm pBabyAlarm) {
		pBabyAlarm.stop();
		for (BabyAlarm alarm : mAlarms) {
			if (alarm.isOn()){
				return;
			}
		}
		mContext.stopService(new Intent(mContext, ChronoAlarmService.class));
	}

	/**
	 * Turns every alarm off without calling stopService.
	 */
	public void destroy(){
		for (BabyAlarm alarm : mAlarms) {
			alarm.stop();
		}
	}

	@Override
	public BabyAlarm getAlarm01() {
		return mAlarms[0];
	}

	@Override
	public BabyAlarm getAlarm02() {
		return mAlarms[1];
	}

	@Override
	public BabyAlarm getAlarm03() {
		return mAlarms[2];
	}

	@Override
	public BabyAlarm getAlarm04() {
		return mAlarms[3];
	}

	@Override
	public BabyAlarm getAlarm05() {
		return mAlarms[4];
	}
}
