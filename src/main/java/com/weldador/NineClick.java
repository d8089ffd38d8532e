/*
 * On click, sends the nine button's label, "9" as set by CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class NineClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    NineClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.nineButton.getText());
    }
}
