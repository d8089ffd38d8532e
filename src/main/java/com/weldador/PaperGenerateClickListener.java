/*
 * Each click starts a new PaperGenerateThread2 so that generation runs off the UI thread. The
 * thread reaches the activity through the physics field.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class PaperGenerateClickListener implements OnClickListener {
	FullGenPhysics physics;

	PaperGenerateClickListener(FullGenPhysics physics) {
		this.physics = physics;

	}

	@Override
	public final void onClick(View v) {
		new PaperGenerateThread2(this).start();
	}
}
