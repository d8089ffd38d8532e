package com.weldador;

import android.view.View;

/**
 * @description Click listener for the calculator's sum key; forwards the key's text to the calculator.
 * @param CalcFragment calculator - The calculator in question, as an instance of the CalcFragment class
 * @see CalcFragment
 * @extends View.OnClickListener
 */
final class SumListener implements View.OnClickListener {
	
	/**
	 * Calculator to be referred to.
	 */
	private CalcFragment calculator;
	
	/** 
	 * @description Constructor method
	 * @param CalcFragment calculator - The calculator in question, as an instance of the CalcFragment class
	 */
	SumListener(final CalcFragment calculator) {
		// The calculator is kept for the listener's whole life, and its sumButton is read again on
		// every click, so any change to that button's text is picked up.
		this.calculator = calculator;
	} //E# Constructor method

	/**
	 * @description This method defines what happens when the sum key is clicked.
	 * It sends the key's text to CalculatorActivity.handleInput(String key)
	 * @param View view - The View being acted on.
	 * @return none
	 * @see CalculatorActivity#handleInput(String key)
	 */
	@Override
    public final void onClick(final View view) {
		// This sends sumButton's text, not the clicked view's. The key sent is therefore fixed by
		// the calculator given at construction. The cast needs that text to be a String object at
		// runtime.
		CalculatorActivity.handleInput((String) calculator.sumButton.getText());
    }//E#onClick(View)
}//E# class(SumListener)
