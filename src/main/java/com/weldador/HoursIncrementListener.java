package com.weldador;

import android.view.View;

/**
 * @description This class is an onClickListener for the TimePickerDialog.HoursIncrement button
 * @param TimePickerDialog dialog - the Dialog to act upon
 */
final class HoursIncrementListener implements View.OnClickListener {

	/**
	 * Dialog to act on
	 */
	private TimePickerDialog dialog;
	
	/**
	 * @description Constructor method, initializes the dialog field with the parameter dialog
	 * @param TimePickerDialog dialog - the Dialog to act upon
	 */
	HoursIncrementListener(final TimePickerDialog dialog) {
		this.dialog = dialog;
    }//E# constructor
	
	/**
	 * @description This method defines what happens when a HoursIncrementListener is called upon
	 * @return void
	 */
	@Override
    public final void onClick(final View view) {
		int hours = Integer.parseInt(this.dialog.hoursView.getText().toString());
		// Hours stay in the range 0 to 100. At 100 the hours view is disabled, and the next
		// successful change enables it again.
		if ( hours < 100) {
			hours++;
			this.dialog.hoursView.setText(Integer.toString(hours));
			this.dialog.hoursView.setEnabled(true);
		}//E# if hours < 100
		else {
			this.dialog.hoursView.setEnabled(false);
		}//E# else
    }//E# onClick(view)
}//E# class(HoursIncrementListener)
