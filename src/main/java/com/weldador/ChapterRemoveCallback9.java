package com.weldador;

/**
 * Removes chapter 9's view first, then deselects chapter 9.
 */
final class ChapterRemoveCallback9 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback9(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.chapterContainer.removeView(activity.chapter9Button);
		activity.removeChapter(9);

	}
}
