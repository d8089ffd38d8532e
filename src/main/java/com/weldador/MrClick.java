/*
 * On click, sends the memory-recall button's label, "MR", to CalculatorActivity.handleInput as the
 * input.
 */
package com.weldador;

import android.view.View;

final class MrClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    MrClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.mrButton.getText());
    }
}
