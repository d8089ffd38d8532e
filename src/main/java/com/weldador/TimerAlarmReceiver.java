/*
 * Drives the countdown that TimerActivity displays, sharing state with it through the default
 * SharedPreferences keys TIME and AlreadyOver. Each broadcast runs in a fixed order: read TIME,
 * write the decremented value, schedule the next tick with setTick while more than a second
 * remains, and only then post any notice. A notice that fails to post therefore cannot stall the
 * countdown. The final tick sets AlreadyOver, which TimerActivity.onResume reports once and
 * clears.
 */
package com.weldador;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;

/**
 * Each broadcast takes one second off the stored TIME, sets the alarm for the next second while
 * time is left, and posts notices at fixed remaining amounts. All notices share id 5, so each one
 * replaces the last.
 */
public class TimerAlarmReceiver extends BroadcastReceiver 
	{ 
	/**
	 * Set by setTick to the system alarm service on each call.
	 */
	public static AlarmManager alarmManager;

	/**
	 * Sets one exact alarm at the given time; each tick sets the next. Repeating alarms are inexact
	 * and, on current platforms, at least a minute apart.
	 */
	static void setTick(Context context, long at)
		{
		// Request code 0 and this Intent match the PendingIntent that Stop and the end cancel.
		PendingIntent tick=PendingIntent.getBroadcast(context, 0, new Intent(context, TimerAlarmReceiver.class), 0);
		alarmManager=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		// From API 19, set() may be deferred and batched with other alarms; setExact keeps ticks
		// one second apart. Older releases deliver set() at the requested time.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT)
			alarmManager.setExact(AlarmManager.RTC_WAKEUP, at, tick);
		else
			alarmManager.set(AlarmManager.RTC_WAKEUP, at, tick);
		}
	@SuppressWarnings("deprecation")
	@Override
	public void onReceive(Context context, Intent intent)	
		{
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// A missing TIME reads as 0, so the broadcast writes nothing, schedules nothing and posts
		// nothing.
		long remaining = prefs.getLong("TIME",0);//retrieving remaining time

		Editor prefs_edit=prefs.edit();//next few lines are used to update the remaining time. 
		// Never goes negative: a value under 1000 is left as it is. With 2500, ticks write 1500
		// and then 500, and the 500 tick neither writes, reschedules nor notifies.
		if(remaining>=1000)
			{
			prefs_edit.putLong("TIME",remaining-1000);
			}
		// Committed synchronously before the next alarm is set, so the broadcast a second later
		// reads the new value.
		prefs_edit.commit();
		// Strictly greater, so 3000 writes 2000 and reschedules, 2000 writes 1000 and reschedules,
		// and 1000 writes 0 and stops.
		if(remaining>1000)
			{
			setTick(context, System.currentTimeMillis()+1000);
			}
        Intent openTimer = new Intent(context,TimerActivity.class);//this intent opens up the clock when the notification is clicked
        // Request code 0 with this intent yields the same PendingIntent each time; a tap opens
        // TimerActivity.
        PendingIntent pending=PendingIntent.getActivity(context, 0,openTimer,0);        
        // Thresholds compare the value read before decrementing, so this is the last tick, the one
        // that writes 0.
        if(remaining==1000)//when the countdown is 1 second away from the end.
        	{
        	AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
            // Switches the device out of silent or vibrate mode so the alarm sound is heard;
            // nothing here restores the previous mode.
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context)
	        .setSmallIcon(R.drawable.ic_notification)
	        .setContentTitle("TIME UP")
	        .setOngoing(false)
	        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
	        .setContentText("The countdown is over.");
	        notification.setContentIntent(pending);
	        notification.setAutoCancel(true);	        
	        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	        Editor prefEditor = prefs.edit();
	        // Stored before posting, so TimerActivity still reports the end even if notify throws.
	        prefEditor.putBoolean("AlreadyOver", true);
	        prefEditor.commit();
	        // Cancelled before posting so that the final notice replaces any earlier one and
	        // alerts again.
	        notificationManager.cancel(5);
	        // Errors are printed and swallowed; TIME is already saved, so the receiver finishes
	        // normally.
	        try
	        	{
	        	notificationManager.notify(5, notification.build());
	        	} 
	        catch (SecurityException e)
	        	{
                e.printStackTrace();
	        	}
	        catch (Exception e)
	        	{
                e.printStackTrace();
	        	}
        	}
	        // 300000 ms is 5 × 60 × 1000; this posts on the tick that writes 299000.
	        if(remaining==300000)// 5 minutes left
	        	{
		        NotificationCompat.Builder notification = new NotificationCompat.Builder(context)
       		                .setSmallIcon(R.drawable.ic_notification)
       		                .setDefaults(Notification.DEFAULT_SOUND)
       		                .setContentTitle("Timer!")
       		                .setOngoing(false)
       		                .setContentText("Hurry!"+ " 5 Minutes left!");
       		                notification.setContentIntent(pending);
       		                // setDefaults replaces the flags set above, so this notice uses sound,
       		                // vibration and lights.
       		                notification.setDefaults(Notification.DEFAULT_ALL);
       		                notification.setAutoCancel(true);  
       		                
       		    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		        notificationManager.cancel(5);
		        try
		        	{
		        	notificationManager.notify(5, notification.build());
		        	} 
		        catch (SecurityException e)
		        	{
		            e.printStackTrace();
		            }
		        catch (Exception e)
		        	{
		            e.printStackTrace();
		        	}
       		                
	        	}
	        // 1800000 ms is 30 × 60 × 1000; this fires only if TIME passes that exact value.
	        if(remaining==1800000)// 30 minutes left
	        	{
		        NotificationCompat.Builder notification = new NotificationCompat.Builder(context)
       		                .setSmallIcon(R.drawable.ic_notification)
       		                .setDefaults(Notification.DEFAULT_SOUND)
       		                .setContentTitle("Timer!")
       		                .setOngoing(false)
       		                .setContentText("30 Minutes left!");
       		                notification.setContentIntent(pending);
       		                // Replaces DEFAULT_SOUND from the builder chain with every default.
       		                notification.setDefaults(Notification.DEFAULT_ALL);
       		                notification.setAutoCancel(true);  
       		                
       		    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		        notificationManager.cancel(5);
		        try
		        	{
		        	notificationManager.notify(5, notification.build());
		        	} 
		        catch (SecurityException e)
		        	{
		            e.printStackTrace();
		            }
		        catch (Exception e)
		        	{
		            e.printStackTrace();
		        	}
       		                
	        	}
	        // 3600000 ms is 60 × 60 × 1000; this fires on the tick that writes 3599000.
	        if(remaining==3600000)// 1 hour left
	        	{
		        NotificationCompat.Builder notification = new NotificationCompat.Builder(context)
       		                .setSmallIcon(R.drawable.ic_notification)
       		                .setDefaults(Notification.DEFAULT_SOUND)
       		                .setContentTitle("Timer!")
       		                .setOngoing(false)
       		                .setContentText("You have ONE HOUR to go!");
       		                notification.setContentIntent(pending);
       		                // This later setDefaults call overrides the earlier DEFAULT_SOUND.
       		                notification.setDefaults(Notification.DEFAULT_ALL);
       		                notification.setAutoCancel(true);  
       		                
       		    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		        notificationManager.cancel(5);
		        try
		        	{
		        	notificationManager.notify(5, notification.build());
		        	} 
		        catch (SecurityException e)
		        	{
		            e.printStackTrace();
		            }
		        catch (Exception e)
		        	{
		            e.printStackTrace();
		        	}
	        	}
		}
	}
