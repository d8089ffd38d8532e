package com.weldador;

/**
 * Removes chapter 10's view first, then deselects chapter 10.
 */
final class ChapterRemoveCallback10 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback10(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter10Button);
		activity.removeChapter(10);

	}
}
