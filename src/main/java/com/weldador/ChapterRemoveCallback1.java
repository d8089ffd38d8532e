package com.weldador;

/**
 * Removes chapter 1's view first, then deselects chapter 1.
 */
final class ChapterRemoveCallback1 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback1(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter1Button);
		activity.removeChapter(1);

	}
}
