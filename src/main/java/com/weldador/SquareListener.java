package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Appends the x² key's label, so the label is the token.
 */
final class SquareListener implements OnClickListener {
	private CalcFragment fragment;

	SquareListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) fragment.squareButton.getText());

	}
}
