/*
 * On click, sends the three button's label, "3" as set by CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class ThreeClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    ThreeClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.threeButton.getText());
    }
}
