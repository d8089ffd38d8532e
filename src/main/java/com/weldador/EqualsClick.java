/*
 * On click, passes the equals button's label, "=", set by CalculatorFragment, to
 * CalculatorActivity.handleInput as input.
 */
package com.weldador;

import android.view.View;

final class EqualsClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    EqualsClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.equalsButton.getText());
    }
}
