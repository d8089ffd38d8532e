/*
 * On click, hands the eight button's label, "8" as set by CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class EightClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    EightClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.eightButton.getText());
    }
}
