/*
 * Long-press handler on ChapGenChemistry that shows a long "Change subject!" toast and returns
 * true, so the press is consumed and no normal click follows.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.Toast;

final class ChangeSubjectLongListener implements OnLongClickListener {
	private ChapGenChemistry activity;

	ChangeSubjectLongListener(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public boolean onLongClick(View v) {
		Toast.makeText(activity.getApplicationContext(), "Change subject!",
				Toast.LENGTH_LONG).show();
		return true;
	}
}
