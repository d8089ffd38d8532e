/*
 * On click, sends the memory-store button's label, "MS", to CalculatorActivity.handleInput as the
 * input.
 */
package com.weldador;

import android.view.View;

final class MsClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    MsClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.msButton.getText());
    }
}
