package com.weldador;

import android.view.View;

/**
 * @description This class is an onClickListener for the TimePickerDialog cancel button
 */
final class TimePickerCancelListener implements View.OnClickListener {
	
	/**
	 * Dialog to act on
	 */
	private TimePickerDialog dialog;
	
	/**
	 * @description Constructor method
	 * @param TimePickerDialog dialog - the dialog instance being opened
	 */
	TimePickerCancelListener(final TimePickerDialog dialog){
		this.dialog = dialog;
	}//E#
	
	/**
	 * @description This method defines what happens when this TimePickerCancelListener is called upon
	 * @return void
	 * @see Dialog
	 */
	@Override
	public final void onClick(final View view){
		// This closes without touching remainingMillis, so the time picked earlier stays.
		this.dialog.dismiss();
	}//E# onClick(View)
}//E# class(TimePickerCancelListener)
