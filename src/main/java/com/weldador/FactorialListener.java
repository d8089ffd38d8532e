/*
 * Click handler for the factorial key; whatever label CalcFragment set on it is appended to the
 * calculator input.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class FactorialListener implements OnClickListener {
	private CalcFragment fragment;

	FactorialListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) fragment.factorialButton.getText());

	}
}
