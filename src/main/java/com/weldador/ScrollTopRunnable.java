/*
 * Runnable that scrolls CalculatorActivity's static scrollView back to its top-left corner.
 */
package com.weldador;

final class ScrollTopRunnable implements Runnable {
	@Override
	public final void run() {
		CalculatorActivity.scrollView.scrollTo(0, 0);

	}
}
