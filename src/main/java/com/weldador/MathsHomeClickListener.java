/*
 * Goes back to MainActivity from the NcertMaths screen and finishes NcertMaths, so pressing Back
 * on the main screen does not return to it.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class MathsHomeClickListener implements OnClickListener {
	private NcertMaths maths;

	MathsHomeClickListener(NcertMaths maths) {
		this.maths = maths;
	}

	@Override
	public final void onClick(View v) {
		maths.startActivity(new Intent(maths
				.getApplicationContext(), MainActivity.class));
		// Close this activity after returning to the main screen
		maths.finish();
	}
}
