/*
 * On click, passes the divide button's label, U+00F7, read from CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class DivideClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    DivideClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.divideButton.getText());
    }
}
