/*
 * Tap handler kept by ComingSoon; the clicked view is ignored.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Returns to MainActivity and closes ComingSoon.
 */
final class ComingSoonClickListener implements OnClickListener {
	private ComingSoon activity;

	ComingSoonClickListener(ComingSoon activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		// Finishing takes ComingSoon off the back stack, so Back skips it.
		activity.finish();
	}
}
