/*
 * Opens FormulaeActivity when the bound view is clicked, starting it from the MainActivity given
 * to the constructor.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class FormulaeClickListener implements OnClickListener {

	private MainActivity activity;

	FormulaeClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The application context only builds the explicit intent; the activity itself starts it.
		Intent formulae = new Intent(
				activity.getApplicationContext(), FormulaeActivity.class);
		activity.startActivity(formulae);
	}
}
