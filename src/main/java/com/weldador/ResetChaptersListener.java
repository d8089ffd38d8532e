/*
 * Restores the default chapter selection of all sixteen chapters. It refills selectedChapters with
 * 1 through 16 and rebuilds the chapter container with the sixteen chapter buttons in order.
 */
package com.weldador;

import android.view.View;
import android.view.View.OnClickListener;

final class ResetChaptersListener implements OnClickListener {
	private ChapGenChemistry activity;

	ResetChaptersListener(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onClick(View v) {
		// Cleared first so that repeated resets don't leave duplicate chapter numbers.
		activity.selectedChapters.clear();
		// Adds i + 1, so the list holds 1 to 16 in ascending order, the same numbers the dismiss
		// callbacks pass to removeChapter.
		for (int i = 0; i < 16; i++) {
			activity.selectedChapters.add(i + 1);
		}
		// Every view is removed before re-adding, because adding a view that already has a parent
		// throws IllegalStateException.
		activity.chapterContainer.removeAllViews();
		activity.chapterContainer.addView(activity.chapter1Button);
		activity.chapterContainer.addView(activity.chapter2Button);
		activity.chapterContainer.addView(activity.chapter3Button);
		activity.chapterContainer.addView(activity.chapter4Button);
		activity.chapterContainer.addView(activity.chapter5Button);
		activity.chapterContainer.addView(activity.chapter6Button);
		activity.chapterContainer.addView(activity.chapter7Button);
		activity.chapterContainer.addView(activity.chapter8Button);
		activity.chapterContainer.addView(activity.chapter9Button);
		activity.chapterContainer.addView(activity.chapter10Button);
		activity.chapterContainer.addView(activity.chapter11Button);
		activity.chapterContainer.addView(activity.chapter12Button);
		activity.chapterContainer.addView(activity.chapter13Button);
		activity.chapterContainer.addView(activity.chapter14Button);
		activity.chapterContainer.addView(activity.chapter15Button);
		activity.chapterContainer.addView(activity.chapter16Button);
	}
}
