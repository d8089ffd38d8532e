package com.weldador;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

/**
 * Click handler that turns the captured button bold on every click.
 */
final class BoldButtonOnClickListener implements View.OnClickListener {
	private final Button button;
	
	BoldButtonOnClickListener(Formulae_Maths activity, Button button) {
        this.button = button;
	}
	
	@Override
	public final void onClick(View v) {
		// Passing null uses the default family, replacing any asset font already on the button.
		button.setTypeface(null, Typeface.BOLD);
	}	
}
