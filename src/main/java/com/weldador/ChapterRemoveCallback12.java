package com.weldador;

/**
 * Removes chapter 12's view first, then deselects chapter 12.
 */
final class ChapterRemoveCallback12 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback12(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter12Button);
		activity.removeChapter(12);

	}
}
