package com.weldador;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * @description This class is a SharedPreferenceChangeListener for the TimerActivity; it updates the countdown display
 * and stops the alarm when the time has run out
 * @param TimerActivity activity - The activity being listened/acted on
 * @implements SharedPreferences.OnSharedPreferenceChangeListener
 */
final class TimerPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * The activity being listened to
	 */
	private TimerActivity activity;
	
	/**
	 * @description Constructor method, initilizes the TimerPreferenceListener with the Activity it acts upon
	 * @param TimerActivity activity - The activity to be acted upon
	 * @see TimerActivity
	 */
	TimerPreferenceListener(final TimerActivity activity) {
		this.activity = activity;
	}//E# constructor
	
	/**
	 * @description This method defines what happens when a TimerPreferenceListener is called upon
	 * @return void
	 * @see PendingIntent
	 */
	@Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        // Only the TIME key is handled. Other keys, including the TimerOn flag written below, are
        // ignored.
        if(key.equals("TIME")) {
        	// The value starts at -2, so a missing TIME counts as expired and runs the stop
        	// branch.
        	long timeRemaining = -2;
        	if(sharedPreferences.contains("TIME")){
        		timeRemaining = sharedPreferences.getLong("TIME",0);
        		// For example, 3725000 ms gives 1 hour, 2 minutes and 5 seconds.
        		long hours = (timeRemaining / 1000) / 3600;
        		long minutes = ((timeRemaining/1000)/60) % 60;
        		long seconds = (timeRemaining/1000) % 60;
        		// remainingMillis follows the stored value, so a restart after Stop goes on from it.
        		TimerActivity.remainingMillis = timeRemaining;
        		TimerActivity.hoursView.setText(Long.toString(hours));
        		TimerActivity.minutesView.setText(Long.toString(minutes));
        		TimerActivity.secondsView.setText(Long.toString(seconds));
        	}//E# if(contains("TIME")
        	// This runs once the time is zero, negative or removed.
        	if(timeRemaining <= 0L) {
        		SharedPreferences.Editor editor = sharedPreferences.edit();
        		editor.remove("TIME");
        		editor.commit();
        		Intent alarmIntent = new Intent(this.activity.getApplicationContext(), TimerAlarmReceiver.class);
        		// The Intent and request code 0 match the ones TimerToggleListener schedules with,
        		// so this cancel finds and stops that alarm.
        		PendingIntent pendingIntent = PendingIntent.getBroadcast(this.activity.getApplicationContext(), 0, alarmIntent, 0);
        		TimerAlarmReceiver.alarmManager = (AlarmManager)this.activity.getSystemService(Context.ALARM_SERVICE);
        		TimerAlarmReceiver.alarmManager.cancel(pendingIntent);
        		
        		TimerActivity.toggleButton.setText("Start the Test?");
        		TimerActivity.timerRunning = false;
        		editor.putBoolean("TimerOn", TimerActivity.timerRunning);
        		editor.commit();
        	}//E# if(timeRemaining <= 0{
        }//E# if(key.equals("TIME"))
	}//E# onSharedPreferenceChanged(SharedPreferences,String)
}//E# class(TimerPreferenceListener)
