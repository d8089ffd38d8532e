package com.weldador;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

/**
 * Bolds the stored button on each click; the clicked view is not used.
 */
final class BoldButtonOnClickListener2 implements View.OnClickListener {
	private final Button button;
	
	BoldButtonOnClickListener2(Formulae_Maths activity, Button button) {
        this.button = button;
	}
	
	@Override
	public final void onClick(View v) {
		// With a null typeface only the style applies, on the default family.
		button.setTypeface(null, Typeface.BOLD);
	}	
}
