/*
 * Makes the captured button bold on click. With a null typeface and BOLD, the button switches to
 * the platform default font in bold.
 */
package com.weldador;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

final class MathsButtonBoldListener7 implements View.OnClickListener {
	private final Button button;
	
	MathsButtonBoldListener7(Formulae_Maths activity, Button button) {
        this.button = button;
	}
	
	@Override
	public final void onClick(View v) {
		button.setTypeface(null, Typeface.BOLD);
	}	
}
