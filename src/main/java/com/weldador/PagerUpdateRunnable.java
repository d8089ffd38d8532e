/*
 * Runnable that switches CalculatorActivity's pager to index 1, which CalcPagerAdapter fills with
 * CalculatorFragment.
 */
package com.weldador;

final class PagerUpdateRunnable implements Runnable {
	private CalculatorActivity activity;

	PagerUpdateRunnable(CalculatorActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.viewPager.setCurrentItem(1);
	}
}
