/*
 * Click handler that starts MainActivity and then finishes ChapGenChemistry, so going back from
 * MainActivity does not return to this screen.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class OpenMainListener implements OnClickListener {
	private ChapGenChemistry activity;

	OpenMainListener(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(),
				MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
