package com.weldador;

/**
 * Removes chapter 15's view first, then deselects chapter 15.
 */
final class ChapterRemoveCallback15 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback15(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter15Button);
		activity.removeChapter(15);

	}
}
