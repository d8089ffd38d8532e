/*
 * On click, passes the minus button's label, U+2212 and not a hyphen, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class MinusClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    MinusClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.minusButton.getText());
    }
}
