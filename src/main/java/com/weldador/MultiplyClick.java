/*
 * On click, passes the multiply button's label, U+00D7 as set by CalculatorFragment, to
 * CalculatorActivity.handleInput.
 */
package com.weldador;

import android.view.View;

final class MultiplyClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    MultiplyClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.multiplyButton.getText());
    }
}
