/*
 * Click handler for the mod key that appends the key's current label text to the shared calculator
 * input.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class ModListener implements OnClickListener {
	private CalcFragment fragment;

	ModListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) fragment.modButton.getText());

	}
}
