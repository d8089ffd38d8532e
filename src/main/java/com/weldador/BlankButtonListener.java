/*
 * Click handler for the blank key that appends that key's current label to the shared calculator
 * input.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class BlankButtonListener implements OnClickListener {

	BlankButtonListener(CalcFragment calcFragment) {
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) CalcFragment.emptyButton
				.getText());

	}
}
