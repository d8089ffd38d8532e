/*
 * Long-press handler for the reset control that shows a long "Reset" toast and returns true, so
 * the press is consumed.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.Toast;

final class ResetLongListener implements OnLongClickListener {
	private ChapGenChemistry activity;

	ResetLongListener(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public boolean onLongClick(View v) {
		Toast.makeText(activity.getApplicationContext(), "Reset",
				Toast.LENGTH_LONG).show();
		return true;
	}
}
