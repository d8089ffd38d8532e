/*
 * On click, sends the six button's label, "6" as set by CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class SixClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    SixClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.sixButton.getText());
    }
}
