/*
 * Makes the captured button bold when clicked. The null typeface with BOLD replaces any custom
 * font with the default bold one.
 */
package com.weldador;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

final class MathsButtonBoldListener8 implements View.OnClickListener {
	private final Button button;
	
	MathsButtonBoldListener8(Formulae_Maths activity, Button button) {
        this.button = button;
	}
	
	@Override
	public final void onClick(View v) {
		button.setTypeface(null, Typeface.BOLD);
	}	
}
