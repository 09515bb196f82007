/*
 * Binder contract for the alarm service: clients stop or restart a given BabyAlarm and fetch each
 * of five fixed alarm slots.
 */
package com.aldelix.android.babytimer.services;

import android.os.IBinder;

import com.aldelix.android.babytimer.entidades.BabyAlarm;

public interface IChronoAlarmBinder extends IBinder{
	
	public void stopAlarm(BabyAlarm pBabyAlarm);
	public void restartAlarm(BabyAlarm pBabyAlarm);
	
	BabyAlarm getAlarm01();
	BabyAlarm getAlarm02();
	BabyAlarm getAlarm03();
	BabyAlarm getAlarm04();
	BabyAlarm getAlarm05();
}
