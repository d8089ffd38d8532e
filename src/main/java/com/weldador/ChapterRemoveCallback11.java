package com.weldador;

/**
 * Removes chapter 11's view first, then deselects chapter 11.
 */
final class ChapterRemoveCallback11 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback11(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter11Button);
		activity.removeChapter(11);

	}
}
