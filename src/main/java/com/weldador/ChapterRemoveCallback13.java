package com.weldador;

/**
 * Removes chapter 13's view first, then shows the chapter 13 dialog.
 */
final class ChapterRemoveCallback13 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback13(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.container.removeView(activity.chapter13);
		activity.showChapterDialog(13);
	}
}
