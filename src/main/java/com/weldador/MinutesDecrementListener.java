package com.weldador;

import android.view.View;

/**
 * @description This class is an onClickListener for the TimePickerDialog.MinutesDecrement button
 * @param TimePickerDialog dialog - The dialog to act upon
 */
final class MinutesDecrementListener implements View.OnClickListener {
	
	/**
	 * Dialog to act on
	 */
	private TimePickerDialog dialog;

	/**
	 * @description Constructor method, initializes the dialog field with the parameter dialog
	 * @param TimePickerDialog dialog - the Dialog to be acted upon
	 */
	MinutesDecrementListener(final TimePickerDialog dialog) {
		this.dialog = dialog;
    }//E# constructor
	
	/**
	 * @description This method defines what happens when a MinutesDecrementListener is called upon
	 * @param View view - the calling view
	 * @return void
	 */
	@Override
    public final void onClick(final View view) {
		int minutes = Integer.parseInt(this.dialog.minutesView.getText().toString());
		// Minutes never go below 0. At 0 the view is disabled, and the next successful change
		// enables it again.
		if (minutes > 0) {
			minutes--;
			this.dialog.minutesView.setText(Integer.toString(minutes));
			this.dialog.minutesView.setEnabled(true);
		}//E# if
		else {
			this.dialog.minutesView.setEnabled(false);
		}//E# else
    }//E# onClick(View)
}//E# class(MinutesDecrementListener)
