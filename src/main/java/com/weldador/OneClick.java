/*
 * On click, sends the one button's label, "1" as set by CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class OneClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    OneClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.oneButton.getText());
    }
}
