/*
 * Click handler for the log key that appends the key's current label text to the shared calculator
 * input.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class LogListener implements OnClickListener {
	private CalcFragment fragment;

	LogListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) fragment.logButton.getText());

	}
}
