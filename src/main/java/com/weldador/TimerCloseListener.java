package com.weldador;

import android.view.View;

/**
 * @description This class is an onClickListener for the TimerCloseButton
 * @param TimerActivity activity - the activity for this listener to act upon
 */
final class TimerCloseListener implements View.OnClickListener {

	/**
	 * Activity on which to act
	 */
	private TimerActivity activity;
	
	/**
	 * @description Constructor method, initializes the activity field with the parameter activity
	 * @param TimerActivity activity - the activity to act upon
	 */
	TimerCloseListener(final TimerActivity activity) {
		this.activity = activity;
    }//E# constructor
	
	/**
	 * @description This method closes the TimerActivity
	 * @return void - does not return a value
	 * @see TimerActivity
	 */
	@Override
    public final void onClick(final View view) {
		// This only finishes the activity. The repeating alarm and the stored TIME are left as
		// they are.
		this.activity.finish();
	}//E# onClick(view)
}//E# class(TimerCloseListener)
