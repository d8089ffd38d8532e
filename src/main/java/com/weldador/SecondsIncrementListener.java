package com.weldador;

import android.view.View;

/**
 * @description This class is an onClickListener for the TimePickerDialog.SecondsIncrement button
 * @param TimePickerDialog dialog - the Dialog to act upon
 */
final class SecondsIncrementListener implements View.OnClickListener {

	/**
	 * Dialog to act on
	 */
	private TimePickerDialog dialog;
	
	/**
	 * @description Constructor method, initializes the dialog field with the parameter dialog
	 * @param TimePickerDialog dialog - the Dialog to act upon
	 */
	SecondsIncrementListener(final TimePickerDialog dialog) {
		this.dialog = dialog;
    }//E# constructor
	
	/**
	 * @description This method defines what happens when a SecondsIncrementListener is called upon
	 * @return void
	 */
	@Override
    public final void onClick(final View view) {
		int seconds = Integer.parseInt(this.dialog.secondsView.getText().toString());
		// Seconds stay in the range 0 to 59. At 59 the seconds view is disabled until a change
		// succeeds.
		if ( seconds < 59) {
			seconds++;
			this.dialog.secondsView.setText(Integer.toString(seconds));
			this.dialog.secondsView.setEnabled(true);
		}//E# if
		else {
			this.dialog.secondsView.setEnabled(false);
		}//E# else
    }//E# onClick(View)
}//E# class(SecondsIncrementListener)
