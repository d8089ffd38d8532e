package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Appends the clr key's label text, as the other label keys do.
 */
final class ClearListener implements OnClickListener {
	private CalcFragment f;

	ClearListener(CalcFragment f) {
		this.f = f;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) f.clearButton.getText());

	}
}
