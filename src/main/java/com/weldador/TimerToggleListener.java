package com.weldador;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

/**
 * @description This class is an onClickListener for the TimerActivity.TimerToggle button
 * @implements View.OnClickListener
 * @param TimerActivity activity - the activity to act upon
 */
final class TimerToggleListener implements View.OnClickListener {

	/**
	 * Activity to act upon
	 */
	private TimerActivity activity;
	
	/**
	 * @description Constructor method, initializes the activity field with the parameter activity
	 * @param TimerActivity activity - the activity to act upon
	 */
	TimerToggleListener(final TimerActivity activity) {
		this.activity = activity;
    }//E# constructor
	
	/**
	 * @description This function starts or stops the repeating countdown alarm
	 * @param View view - the calling view
	 * @return void
	 * @see Toast
	 * @see PendingIntent
	 */
	@Override
    public final void onClick(final View view) {
		// All three fields at zero mean there is no time left to count. Text that is not a number
		// throws NumberFormatException.
		if(Integer.parseInt(TimerActivity.hoursView.getText().toString()) == 0 && 
				Integer.parseInt(TimerActivity.minutesView.getText().toString()) == 0 && 
				Integer.parseInt(TimerActivity.secondsView.getText().toString()) == 0 ) {
			Toast.makeText(this.activity.getApplicationContext(), "Your countdown is already over, set a new time!", Toast.LENGTH_SHORT).show();
		}//E# if all 0) 
		else {
			final Intent alarmIntent = new Intent(this.activity.getApplicationContext(), TimerAlarmReceiver.class);
			// Request code 0 and the same Intent give a PendingIntent that matches the one
			// TimerPreferenceListener cancels.
			final PendingIntent pendingIntent = PendingIntent.getBroadcast(this.activity.getApplicationContext(), 0, alarmIntent, 0);
	    	TimerAlarmReceiver.alarmManager = (AlarmManager)this.activity.getSystemService(Context.ALARM_SERVICE);
	    	if(!TimerActivity.timerRunning) {
	    		// This is called before the alarm is scheduled, so it runs ahead of the first
	    		// tick.
	    		this.activity.saveRemaining(TimerActivity.remainingMillis);
	    		final Calendar calendar = Calendar.getInstance();
		    	calendar.setTimeInMillis(System.currentTimeMillis());
		    	calendar.add(Calendar.SECOND, 1);
		    	
	    		// The first alarm fires one second from now and wakes the device; each one sets the
	    		// next.
	    		TimerAlarmReceiver.setTick(this.activity.getApplicationContext(), calendar.getTimeInMillis());
	    		TimerActivity.timerRunning = true;
	    		TimerActivity.toggleButton.setText("STOP");
	    	}//E# if(!timerRunning)
	    	else {
	    		TimerAlarmReceiver.alarmManager.cancel(pendingIntent);
	    		TimerActivity.timerRunning = false;
	    		// This label differs from "STOP". TimerSetClickListener takes any text other than
	    		// exactly "STOP" to mean the timer is stopped.
	    		TimerActivity.toggleButton.setText("Start the test");
	    	}//E# else
	    	final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).edit();
	    	// The flag is saved after both branches, so the stored TimerOn follows timerRunning.
	    	editor.putBoolean("TimerOn",TimerActivity.timerRunning);
	    	editor.commit();
		}//E# else
		
    }//E#onClick(view)
	
}//E# class()
