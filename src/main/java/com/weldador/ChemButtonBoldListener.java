/*
 * On click, turns the given button's text bold in the default font family; the activity argument
 * is not stored.
 */
package com.weldador;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

final class ChemButtonBoldListener implements  View.OnClickListener {

    private final Button button;

    ChemButtonBoldListener(Formulae_Chem formulaeChem, Button button) {
        this.button =button;
    };

    @Override
    public final void onClick(View view) {
        button.setTypeface(null, Typeface.BOLD);
    }
}
