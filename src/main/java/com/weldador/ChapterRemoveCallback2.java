package com.weldador;

/**
 * Removes chapter 2's view first, then deselects chapter 2.
 */
final class ChapterRemoveCallback2 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback2(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter2Button);
		activity.removeChapter(2);

	}
}
