/*
 * On click, sends the decimal button's label, ".", set by CalculatorFragment, to
 * CalculatorActivity.handleInput as its input.
 */
package com.weldador;

import android.view.View;

final class DecimalClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    DecimalClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.decimalButton.getText());
    }
}
