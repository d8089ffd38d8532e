/*
 * On click, sends the two button's label, "2" as set by CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class TwoClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    TwoClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.twoButton.getText());
    }
}
