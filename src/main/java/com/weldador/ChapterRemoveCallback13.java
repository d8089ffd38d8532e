package com.weldador;

/**
 * Removes chapter 13's view first, then deselects chapter 13.
 */
final class ChapterRemoveCallback13 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback13(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter13Button);
		activity.removeChapter(13);
	}
}
