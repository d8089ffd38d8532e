/*
 * Click handler for the mu key that appends the key's current label text to the shared calculator
 * input.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class MuListener implements OnClickListener {
	private CalcFragment fragment;

	MuListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) fragment.muButton.getText());

	}
}
