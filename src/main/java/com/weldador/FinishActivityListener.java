/*
 * Closes the given FullGenChem activity on click, returning to whatever screen lies below it.
 */
package com.weldador;

import android.view.View;

final class FinishActivityListener implements View.OnClickListener {
	private FullGenChem activity;

	FinishActivityListener(FullGenChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
