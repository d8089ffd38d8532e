package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Appends the lst key's label, so the label is the token.
 */
final class LstListener implements OnClickListener {
	private CalcFragment f;

	LstListener(CalcFragment f) {
		this.f = f;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) f.lstButton.getText());

	}
}
