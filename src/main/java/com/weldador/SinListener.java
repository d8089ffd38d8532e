package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Appends the sin key's label, so the label is the token.
 */
final class SinListener implements OnClickListener {
	private CalcFragment fragment;

	SinListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) fragment.sinButton.getText());

	}
}
