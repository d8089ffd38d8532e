/*
 * Shows the calculator's help as one text inside a scrolling view, both built in code with no
 * layout resource.
 */
package com.weldador;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The calculator's help: what its keys do, as a scrolling text.
 */
public class CalcHelp extends Activity {

	/**
	 * The text describes the keys that CalculatorActivity handles, so it must change when they do;
	 * its examples follow that code: on the keypad 12 + 3 gives 15, then × 2 gives 30, and sin 30
	 * evaluates a little below 0.5, which rounding to twelve significant digits shows as 0.5.
	 */
	private static final String HELP = "Calculator help\n\n"
			+ "Keypad\n"
			+ "Digits and . enter a number. + \u2212 \u00d7 \u00f7 work one after the other, each on the running value: "
			+ "12 + 3 \u00d7 2 = gives 30. = shows the result.\n"
			+ "\u00b1 changes the sign, \u221a takes the square root and 1/x the reciprocal of the number shown.\n"
			+ "\u2190 removes the last digit, CE clears the number shown, C clears everything but the memory.\n"
			+ "MS stores the number shown, M+ and M- add it to or take it from the memory, MR recalls the memory "
			+ "and MC clears it.\n"
			+ "\u2211 shows the sum of all results since the last C.\n\n"
			+ "Scientific page\n"
			+ "Its keys write an expression, which the keypad's keys continue and = evaluates, with \u00d7 \u00f7 and mod "
			+ "before + and \u2212. \u2190 removes the last key, CE and clr clear the expression.\n"
			+ "ln, log (base 10), sin, cos, tan (in degrees), \u221a, \u221bx and 10\u02e3 take the number after them: sin 30 = 0.5.\n"
			+ "x\u00b2, x\u00b3, n! and \u03bc (micro, a millionth) act on the number before them, x\u02b8 raises it to the "
			+ "power after it and mod gives the remainder of a division. ( and ) group, and lst is the last result.\n"
			+ "A number just typed starts the expression; after a result, x\u00b2 x\u00b3 n! \u03bc x\u02b8 and mod act on it.";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		// Converts 16 density-independent pixels to screen pixels; the cast truncates, so density
		// 1.5 gives 24 and 2.0 gives 32.
		int padding = (int) (16 * getResources().getDisplayMetrics().density);
		text.setPadding(padding, padding, padding, padding);
		text.setText(HELP);
		ScrollView scroll = new ScrollView(this);
		// A ScrollView takes a single direct child, so the text view goes in alone and scrolls
		// when it is taller than the screen.
		scroll.addView(text);
		setContentView(scroll);
	}
}
