/*
 * Opens the ComingSoon screen on click, passing the MainActivity itself, rather than its
 * application context, as the intent's context.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class ComingSoonClickListener2 implements OnClickListener {
	private MainActivity activity;

	ComingSoonClickListener2(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(activity, ComingSoon.class));
	}
}
