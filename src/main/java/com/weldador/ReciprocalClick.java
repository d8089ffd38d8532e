/*
 * On click, sends the reciprocal button's label, "1/x", to CalculatorActivity.handleInput as a
 * single input string.
 */
package com.weldador;

import android.view.View;

final class ReciprocalClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    ReciprocalClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.reciprocalButton.getText());
    }
}
