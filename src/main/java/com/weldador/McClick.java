/*
 * On click, sends the memory-clear button's label, "MC", to CalculatorActivity.handleInput as the
 * input.
 */
package com.weldador;

import android.view.View;

final class McClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    McClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.mcButton.getText());
    }
}
