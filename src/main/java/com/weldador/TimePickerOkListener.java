package com.weldador;

import android.view.View;

/**
 * @description This class is an onClickListener for the TimePickerDialog OK button,
 * accepting the value for a timer length
 */
final class TimePickerOkListener implements View.OnClickListener {
	
	/**
	 * Dialog to act on
	 */
	private TimePickerDialog dialog;
	
	/**
	 * @description Constructor method
	 * @param TimePickerDialog dialog - The dialog instance being opened
	 */
	TimePickerOkListener(final TimePickerDialog dialog){
		this.dialog = dialog;
	}//E# constructor
	
	/**
	 * @description This method stores the picked time in milliseconds, shows it and closes the dialog
	 * @return void
	 */
	@Override
    public final void onClick(final View view) {
		// Hours are parsed as a long, so the sum is computed as a long. For example, 1:30:15 gives
		// 3600000 + 1800000 + 15000 = 5415000 ms.
		TimerActivity.remainingMillis = Long.parseLong(this.dialog.hoursView.getText().toString()) * 60 * 60 * 1000 +
								Integer.parseInt(this.dialog.minutesView.getText().toString()) * 60 * 1000 +
								Integer.parseInt(this.dialog.secondsView.getText().toString()) * 1000;
		TimerActivity.showTime(TimerActivity.remainingMillis);
		// The dialog closes only after the new time has been stored and shown.
		this.dialog.dismiss();
    }//E# onClick(View)
	
}//E# class(TimePickerOkListener)
