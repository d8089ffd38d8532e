package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Appends the n! key's label, so the label is the token.
 */
final class FactorialListener implements OnClickListener {
	private CalcFragment f;

	FactorialListener(CalcFragment f) {
		this.f = f;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) f.factorialButton.getText());

	}
}
