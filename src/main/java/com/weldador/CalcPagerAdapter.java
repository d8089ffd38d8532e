/*
 * Supplies the calculator pager's two pages, CalcFragment at index 0 and CalculatorFragment at
 * index 1. On wide landscape screens it halves each page's width so both pages show at once.
 */
package com.weldador;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.DisplayMetrics;

final class CalcPagerAdapter extends FragmentPagerAdapter {
	private CalculatorActivity activity;

	public CalcPagerAdapter(CalculatorActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	// Wide landscape screens show two pages side by side
	@Override
	public final float getPageWidth(int position) {
		final DisplayMetrics displayMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// Measured on every call; for example, 1280 by 800 has a width over 600 and a width
		// greater than the height, so each page takes 0.5.
		final int sw = displayMetrics.widthPixels;
		final int sh = displayMetrics.heightPixels;
		if (sw > 600 && sw > sh)
			return 0.5f;

		return 1;
	}

	// The scientific page and the keypad
	@Override
	public final int getCount() {
		return 2;
	}

	@Override
	public final Fragment getItem(int index) {
		// Any index other than 0 or 1 falls back to the CalculatorFragment page.
		switch (index) {
		case 0:
			return CalcFragment.newInstance("2ndFrag, Instance 1");

		case 1:
			return CalculatorFragment.newInstance("FirstFragment, Instance 1");

		default:
			return CalculatorFragment.newInstance("FirstFragment, Instance 1");

		}

	}
}
