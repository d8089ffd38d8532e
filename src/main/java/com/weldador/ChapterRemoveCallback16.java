package com.weldador;

/**
 * Removes chapter 16's view first, then deselects chapter 16.
 */
final class ChapterRemoveCallback16 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback16(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter16Button);
		activity.removeChapter(16);

	}
}
