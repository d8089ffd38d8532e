/*
 * Click handler for the lst key that appends the key's current label text to the shared calculator
 * input.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class LstListener implements OnClickListener {
	private CalcFragment fragment;

	LstListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) fragment.lstButton.getText());

	}
}
