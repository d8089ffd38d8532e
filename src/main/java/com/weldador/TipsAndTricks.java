package com.weldador;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * Hosts the tips pager, which exists only after setContentView inflates tips_pager.
 */
public class TipsAndTricks extends android.support.v4.a.h {
	private ViewPager pager = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tips_pager);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.a(new TipsPagerAdapter(this, d()));
		pager.a(1);
	}
}
