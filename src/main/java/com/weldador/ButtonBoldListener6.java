/*
 * Bolds one fixed button's text when this click listener fires.
 */
package com.weldador;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

final class ButtonBoldListener6 implements View.OnClickListener {

    private final Button button;

    ButtonBoldListener6(Formulae_Maths formulaeMaths, Button btn) {
        this.button = btn;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; the null typeface keeps the default family.
        button.setTypeface(null, Typeface.BOLD);
    }
}
