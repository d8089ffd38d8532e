package com.weldador;

import android.view.View;

/**
 * @description This class is an onClickListener for the TimePickerDialog.HoursDecrement button
 * @param TimePickerDialog dialog - the TimePickerDialog to act on
 */
final class HoursDecrementListener implements View.OnClickListener {

	/**
	 * Dialog to act on
	 */
	private TimePickerDialog dialog;
	
	/**
	 * @description Constructor method, initializes the dialog field with the parameter dialog
	 * @param TimePickerDialog dialog - the Dialog to act upon
	 */
	HoursDecrementListener(final TimePickerDialog dialog) {
		this.dialog = dialog;
    }//E# constructor
	
	/**
	 * @description This method defines what happens when a HoursDecrementListener is called upon
	 * @param View view - the calling view
	 * @return void - This method returns no value
	 */
	@Override
    public final void onClick(final View view) {
		int hours = Integer.parseInt(this.dialog.hoursView.getText().toString());
		// Hours never go below 0. At 0 the view is disabled, and the next successful change
		// enables it again.
		if ( hours > 0) {
			hours--;
			this.dialog.hoursView.setText(Integer.toString(hours));
			this.dialog.hoursView.setEnabled(true);
		}//E# if
		else {
			this.dialog.hoursView.setEnabled(false);
		}//E# else
    }//E# onClick(View)
}//E# class(HoursDecrementListener)
