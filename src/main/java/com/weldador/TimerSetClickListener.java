package com.weldador;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/**
 * @description This class is an onClickListener for the TimerSetButton
 * @param TimerActivity activity - The parent calling this childClass
 */
final class TimerSetClickListener implements View.OnClickListener {
	
	/**
	 * Activity in which this is created
	 */
	private TimerActivity activity;
	
	/**
	 * @description Constructor method, initializes the activity field with the parameter activity
	 * @param TimerActivity activity - the activity to act upon
	 */
	TimerSetClickListener(final TimerActivity activity) {
		this.activity = activity;
	}//E# constructor method, sets activity field to active
	
	/**
	 * @description This method defines on click function for the TimerSetButton within that Activity
	 * @return void - This method returns no value
	 * @see Toast
	 * */
	@Override
    public final void onClick(final View view) {
		final Context context = activity.getApplicationContext();
	    // Whether the timer is running is read from the toggle button's text being exactly "STOP".
	    // Changing that label in TimerToggleListener breaks this check.
	    if(TimerActivity.toggleButton.getText().equals("STOP")){
	    	Toast.makeText(context, "You must stop the countdown before setting a new time", Toast.LENGTH_LONG).show();
	    }//E# if(stop)
	    else {
	    	// A new dialog is built on each click, so it always opens at its default values.
	    	new TimePickerDialog(this.activity).show();
	    }//E# else
    }//E# onClick(view)
}//E# class(TimerSetClickListener)
