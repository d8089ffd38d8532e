package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Appends the mod key's label, so the label is the token.
 */
final class ModListener implements OnClickListener {
	private CalcFragment f;

	ModListener(CalcFragment f) {
		this.f = f;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) f.modButton.getText());

	}
}
