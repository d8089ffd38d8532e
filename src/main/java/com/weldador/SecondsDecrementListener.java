package com.weldador;

import android.view.View;

/**
 * @description This class is an onClickListener for the TimePickerDialog SecondsDecrement button
 */
final class SecondsDecrementListener implements View.OnClickListener {
	
	/**
	 * Dialog to act on
	 */
	private TimePickerDialog dialog;

	/**
	 * @description Constructor method, initializes the Dialog field with the parameters Dialog
	 * @param dialog TimePickerDialog to be acted on
	 */
	SecondsDecrementListener(final TimePickerDialog dialog) {
		this.dialog = dialog;
    }//E# constructor
	
	/**
	 * @description This method defines what happens when a SecondsDecrementListener is called upon
	 * @param View the indicated view
	 * @return none
	 */
	@Override
    public final void onClick(final View view) {
		int seconds = Integer.parseInt(this.dialog.secondsView.getText().toString());
		// Seconds never go below 0. At 0 the view is disabled until a change succeeds.
		if ( seconds > 0) {
			seconds--;
			this.dialog.secondsView.setText(Integer.toString(seconds));
			this.dialog.secondsView.setEnabled(true);
		}//E# if
		else {
			this.dialog.secondsView.setEnabled(false);
		}//E# else
    }//E# onClick(View)
}//E# class(SecondsDecrementListener)
