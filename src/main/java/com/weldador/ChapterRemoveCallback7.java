package com.weldador;

/**
 * Removes chapter 7's view first, then deselects chapter 7.
 */
final class ChapterRemoveCallback7 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback7(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter7Button);
		activity.removeChapter(7);

	}
}
