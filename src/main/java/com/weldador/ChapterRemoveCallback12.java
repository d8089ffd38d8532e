package com.weldador;

/**
 * Removes chapter 12's view first, then shows the chapter 12 dialog.
 */
final class ChapterRemoveCallback12 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback12(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.container.removeView(activity.chapter12);
		activity.showChapterDialog(12);

	}
}
