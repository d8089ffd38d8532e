/*
 * On click, sends the four button's label, "4" as set by CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class FourClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    FourClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.fourButton.getText());
    }
}
