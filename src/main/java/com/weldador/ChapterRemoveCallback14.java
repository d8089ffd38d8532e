package com.weldador;

/**
 * Removes chapter 14's view first, then deselects chapter 14.
 */
final class ChapterRemoveCallback14 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback14(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter14Button);
		activity.removeChapter(14);

	}
}
