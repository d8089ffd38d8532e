/*
 * Click handler for the cube key that appends the key's current label text to the shared
 * calculator input.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class CubeListener implements OnClickListener {
	private CalcFragment fragment;

	CubeListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput((String) fragment.cubeButton.getText());
	}
}
