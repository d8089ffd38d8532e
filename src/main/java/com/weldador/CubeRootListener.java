/*
 * Click handler for the cube-root key that appends a fixed cube-root sign followed by x.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class CubeRootListener implements OnClickListener {

	CubeRootListener(CalcFragment calcFragment) {
	}

	@Override
	public final void onClick(final View v) {
		CalculatorActivity.appendInput("\u221Bx");

	}
}
