/*
 * Click handler for the ln key that appends the key's current label text to the shared calculator
 * input.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class LnListener implements OnClickListener {
	private CalcFragment fragment;

	LnListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) fragment.lnButton.getText());

	}
}
