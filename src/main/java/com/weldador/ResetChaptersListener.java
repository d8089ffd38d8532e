package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Restores the full chapter list, both the selected numbers and the views.
 */
final class ResetChaptersListener implements OnClickListener {
	private ChapGenChemistry activity;

	ResetChaptersListener(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onClick(View v) {
		// Chapter numbers are 1-based. The loop refills 1 through 16 in order, with no duplicates.
		activity.selectedChapters.clear();
		for (int i = 0; i < 16; i++) {
			activity.selectedChapters.add(i + 1);
		}
		// Every chapter view is cleared first, because adding a view that still has a parent
		// throws IllegalStateException. The add order below is the display order.
		activity.container.removeAllViews();
		activity.container.addView(activity.chapter1);
		activity.container.addView(activity.chapter2);
		activity.container.addView(activity.chapter3);
		activity.container.addView(activity.chapter4);
		activity.container.addView(activity.chapter5);
		activity.container.addView(activity.chapter6);
		activity.container.addView(activity.chapter7);
		activity.container.addView(activity.chapter8);
		activity.container.addView(activity.chapter9);
		activity.container.addView(activity.chapter10);
		activity.container.addView(activity.chapter11);
		activity.container.addView(activity.chapter12);
		activity.container.addView(activity.chapter13);
		activity.container.addView(activity.chapter14);
		activity.container.addView(activity.chapter15);
		activity.container.addView(activity.chapter16);
	}
}
