package com.weldador;

import android.view.View;
import android.widget.Toast;

final class ChangeSubjectLongClickListener implements View.OnLongClickListener {
	private NcertChem activity;

	ChangeSubjectLongClickListener(NcertChem activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View v) {
		// Only shows a hint; nothing is navigated on a long press.
		Toast.makeText(activity.getApplicationContext(), "Change subject!",
				Toast.LENGTH_LONG).show();
		// Returning true consumes the long press, so no click fires after it.
		return true;
	}
}
