package com.weldador;

/**
 * Removes chapter 15's view first, then shows the chapter 15 dialog.
 */
final class ChapterRemoveCallback15 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback15(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.container.removeView(activity.chapter15);
		activity.showChapterDialog(15);

	}
}
