package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Appends the ln key's label, so the label is the token.
 */
final class LnListener implements OnClickListener {
	private CalcFragment f;

	LnListener(CalcFragment f) {
		this.f = f;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) f.lnButton.getText());

	}
}
