package com.weldador;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.DisplayMetrics;

final class TipsPagerAdapter extends FragmentPagerAdapter {
	
	private TipsAndTricks tipsAndTricks;

	/**
	 * @description Constructor method, creates a TipsPagerAdapter object
	 * @param TipsAndTricks tipsAndTricks, the tips page to which this adapter page should correspond
	 * @param FragmentManager fm, the fragment manager
	 * @see TipsAndTricks
	 */
	public TipsPagerAdapter(final TipsAndTricks tipsAndTricks, final FragmentManager fm) {
		super(fm);
		this.tipsAndTricks = tipsAndTricks;
	}//E# Constructor Method
	
	/*
	 * Page width: half width on wide landscape screens, full width otherwise
	 */
	@Override
	public final float getPageWidth(final int position) {
		final DisplayMetrics metrics = new DisplayMetrics();
		this.tipsAndTricks.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		final int width = metrics.widthPixels;
		final int height = metrics.heightPixels;
		float weight;
		// Pixels are compared, not dp. For example, 1280x800 gives 0.5, while 800x1280 and 600x400
		// give 1.0.
		if (width > 600 && width > height ) {
			weight = 0.5f;
		} else {
			weight =1.0f;
		}//E# else 
		return weight;
	}//E#getPageWidth()
	
	/**
	 * @description Returns the number of pages: the three fixed ones and the calculator
	 * @return int
	 */
	@Override
	public final int getCount() {
		return 4;
	}//E#getCount()
	
	/**
	 * @description Returns the page fragment for the given position
	 * @return Instance of a Fragment
	 */
	@Override
	public final Fragment getItem(final int position) {
		Fragment fragment;
		// Positions 0, 1 and 2 map to fixed fragments. Any other position, including negative
		// ones, gives the calculator fragment.
		switch (position) {
		
		case 0:
			fragment = ComingSoonFragment.newInstance("2ndFrag, Instance 1");
			break;
		
		case 1:
			fragment =  ShareFragment.newInstance("FirstFragment, Instance 1");
			break;
			
		case 2:
			fragment =  WebDocsFragment.newInstance("2ndFrag, Instance 1");
			break;
			
		default:
			fragment =  CalculatorFragment.newInstance("FirstFragment, Instance 1");
		}//E# Switch(position
		return fragment;
	}//E#getItem(int position)
	
}//E# class(TipsPagerAdapter)
