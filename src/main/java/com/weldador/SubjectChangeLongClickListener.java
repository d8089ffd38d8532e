/*
 * Answers a long press with a long "Change subject!" toast and returns true, so the press counts
 * as handled and no ordinary click follows.
 */
package com.weldador;

import android.view.View;
import android.widget.Toast;

final class SubjectChangeLongClickListener implements View.OnLongClickListener {
	SubjectChangeLongClickListener(NcertPhysics activity) {
		this.activity = activity;
	}

	private NcertPhysics activity;

	@Override
	public final boolean onLongClick(View v) {
		Toast.makeText(activity.getApplicationContext(), "Change subject!", Toast.LENGTH_LONG).show();
		return true;
	}
}
