/*
 * Opens the TipsAndTricks screen on click, building the intent from the MainActivity's base
 * context.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class TipsAndTricksClickListener implements OnClickListener {
	private MainActivity activity;

	TipsAndTricksClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(
			View v) {
		// The intent names its target class, so it needs no action or extras.
		Intent tipsIntent = new Intent(this.activity.getBaseContext(), TipsAndTricks.class);
		this.activity.startActivity(tipsIntent);
	}
}
