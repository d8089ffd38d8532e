package com.weldador;

/**
 * Removes chapter 11's view first, then shows the chapter 11 dialog.
 */
final class ChapterRemoveCallback11 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback11(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.container.removeView(activity.chapter11);
		activity.showChapterDialog(11);

	}
}
