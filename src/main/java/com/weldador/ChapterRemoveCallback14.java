package com.weldador;

/**
 * Removes chapter 14's view first, then shows the chapter 14 dialog.
 */
final class ChapterRemoveCallback14 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback14(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.container.removeView(activity.chapter14);
		activity.showChapterDialog(14);

	}
}
