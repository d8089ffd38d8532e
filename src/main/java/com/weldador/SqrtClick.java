/*
 * On click, sends the square-root button's label, U+221A, to CalculatorActivity.handleInput as its
 * input.
 */
package com.weldador;

import android.view.View;

final class SqrtClick implements View.OnClickListener {
    private CalculatorFragment fragment;

    SqrtClick(CalculatorFragment calculatorFragment) {
        this.fragment = calculatorFragment;
    }

    @Override
    public final void onClick(View view) {
        CalculatorActivity.handleInput((String) this.fragment.sqrtButton.getText());
    }
}
