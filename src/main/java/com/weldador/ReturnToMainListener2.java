/*
 * Returns to MainActivity by starting it and then closing the current FullGenChem screen.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class ReturnToMainListener2 implements View.OnClickListener {
	private FullGenChem activity;

	ReturnToMainListener2(FullGenChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.activity.getBaseContext(),
				MainActivity.class);
		this.activity.startActivity(intent);
		// Finishing after the start takes this screen off the back stack, so Back does not return
		// to it.
		this.activity.finish();
	}
}
