/*
 * Click handler for the close-parenthesis key; it reads the label at click time and appends it to
 * the calculator input.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class CloseParenListener implements OnClickListener {
	private CalcFragment fragment;

	CloseParenListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) fragment.closeParenButton
				.getText());

	}
}
