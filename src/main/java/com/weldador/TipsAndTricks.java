/*
 * Hosts a ViewPager whose pages TipsPagerAdapter supplies through the support fragment manager.
 */
package com.weldador;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

public class TipsAndTricks extends FragmentActivity {
	private ViewPager pager = null;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tips_pager);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new TipsPagerAdapter(this, getSupportFragmentManager()));
		// Opens at index 1, the second page; this needs the adapter set first.
		pager.setCurrentItem(1);
	}
}
