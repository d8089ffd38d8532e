package com.weldador;

import android.view.View;

/**
 * @description Click listener for the calculator's sign-change key; forwards the key's text to the calculator
 * @param CalculatorFragment fragment
 */
final class SignChangeClick implements View.OnClickListener {
	
	/**
	 * fragment to be show in the frame, and acted upon
	 */
	private CalculatorFragment fragment;
	
	/**
	 * @description constructor to initialize fragment
	 * @param fragment fragment
	 * @see CalculatorFragment
	 */
	SignChangeClick(final CalculatorFragment fragment) {
		// The fragment is kept so its button is read on every click, picking up any change to the
		// button's text.
		this.fragment = fragment;
	}//E# correct constructor

	/**
	 * @description This method defines what happens when this key is clicked.
	 * It sends the key's text to CalculatorActivity.handleInput(String key)
	 * @param View view - The View being acted on.
	 * @return none
	 * @see CalculatorActivity#handleInput(String key)
	 */
	@Override
    public final void onClick(final View view) {
		// This sends signChangeButton's text whatever view was clicked. The cast needs the text to
		// be a String object.
		CalculatorActivity.handleInput((String) fragment.signChangeButton.getText());
    }//E#onClick(View)
}//E# class(SignChangeClick)
