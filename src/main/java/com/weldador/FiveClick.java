/*
 * On click, sends the five button's label, "5" as set by CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class FiveClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    FiveClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.fiveButton.getText());
    }
}
