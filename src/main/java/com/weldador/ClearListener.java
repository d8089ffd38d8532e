/*
 * Click handler for the clear key that sends the key's label to CalculatorActivity.appendInput
 * rather than clearing anything itself.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class ClearListener implements OnClickListener {
	private CalcFragment fragment;

	ClearListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) fragment.clearButton.getText());

	}
}
