package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Appends the sin key's label, so the label is the token.
 */
final class SinListener implements OnClickListener {
	private CalcFragment f;

	SinListener(CalcFragment f) {
		this.f = f;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) f.sinButton.getText());

	}
}
