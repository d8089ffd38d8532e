/*
 * On click, sends the zero button's label, "0" as set by CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class ZeroClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    ZeroClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.zeroButton.getText());
    }
}
