package com.weldador;

/**
 * Removes chapter 8's view first, then deselects chapter 8.
 */
final class ChapterRemoveCallback8 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback8(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter8Button);
		activity.removeChapter(8);

	}
}
