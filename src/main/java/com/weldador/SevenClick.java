/*
 * On click, sends the seven button's label, "7" as set by CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class SevenClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    SevenClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.sevenButton.getText());
    }
}
