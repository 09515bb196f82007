/*
 * Runs a bound service that shows a status-bar notification while it lives and hands clients the
 * alarm binder. onCreate posts the notification and sets the static flag; onBind passes the
 * application context to the binder; onDestroy clears the flag, removes the notification, shows a
 * toast and destroys the binder.
 */
package com.aldelix.android.babytimer.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import com.aldelix.android.babytimer.BabyTimerPrincipal;
import com.aldelix.android.babytimer.R;
import com.aldelix.android.util.services.ServiceUtil;

public class ChronoAlarmService extends ServiceUtil{
	
	public static boolean on;
	private NotificationManager mNM;
	
	private final IChronoAlarmBinder mBinder = new ChronoAlarmBinder();
	
	public ChronoAlarmService(){
	}

	@Override
	public IBinder onBind(Intent pIntent) {
		((ChronoAlarmBinder)mBinder).setContext(this.getApplicationContext());
		return mBinder;
	}
	
	@Override
	public void onCreate() {
		mNM = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
		showNotification();
		on = true;
	}

	@Override
	public void onDestroy() {
		on = false;
		// Cancels by the same id, R.string.alarm_started, that showNotification passes to notify,
		// so the two must stay equal.
		mNM.cancel(R.string.alarm_started);
	    Toast.makeText(this, R.string.alarm_stopped, Toast.LENGTH_SHORT).show();
	    ((ChronoAlarmBinder)mBinder).destroy();
	}

	@Override
	public int executeCommand(Intent pIntent, int pFlags, int pStartId) {
		//NADA NESTE MOMENTO!
		return 0;
	}
	
	private void showNotification(){
        CharSequence text = getText(R.string.alarm_started);
        Notification notification = new Notification(R.drawable.ic_launcher, text, System.currentTimeMillis());

        // Tapping the notification opens BabyTimerPrincipal.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, BabyTimerPrincipal.class), 0);

        CharSequence contentText = getText(R.string.alarm_info);

        notification.setLatestEventInfo(this, getText(R.string.alarm_label),
                contentText, contentIntent);
        
        mNM.notify(R.string.alarm_started, notification);
	}
}
