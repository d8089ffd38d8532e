/*
 * Opens CalculatorActivity when the bound view is clicked, starting it from the MainActivity
 * passed to the constructor.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class CalculatorClickListener implements OnClickListener {
	
	private MainActivity activity;

	CalculatorClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The intent names its target class, so it needs no action or data.
		Intent calculator = new Intent(activity
				.getApplicationContext(), CalculatorActivity.class);
		activity.startActivity(calculator);
	}
}
