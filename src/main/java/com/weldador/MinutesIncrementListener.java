package com.weldador;

import android.view.View;

/**
 * @description This class is an onClickListener for the TimePickerDialog.MinutesIncrement button
 * @param TimePickerDialog dialog - the Dialog to act upon
 */
final class MinutesIncrementListener implements View.OnClickListener {

	/**
	 * Dialog to act on
	 */
	private TimePickerDialog dialog;
	
	/**
	 * @description Constructor method, initializes the Dialog field with the parameters Dialog 
	 * @param TimePickerDialog dialog - the TimePicker Dialog to act upon
	 */
	MinutesIncrementListener(final TimePickerDialog dialog) {
		this.dialog = dialog;
    }//E# constructor
	
	/**
	 * @description This method defines what happens when a MinutesIncrementListener is called upon
	 * @return void
	 */
	@Override
    public final void onClick(final View view) {
		int minutes = Integer.parseInt(this.dialog.minutesView.getText().toString());
		// Minutes stay in the range 0 to 59. At 59 the minutes view is disabled until a change
		// succeeds.
		if (minutes < 59) {
			minutes++;
			this.dialog.minutesView.setText(Integer.toString(minutes));
			this.dialog.minutesView.setEnabled(true);
		}//E# if
		else {
			this.dialog.minutesView.setEnabled(false);
		}//E#
    }//E# onClick(View)
}//E# class(MinutesIncrementListener)
