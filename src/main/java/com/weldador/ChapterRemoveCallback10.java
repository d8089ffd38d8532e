package com.weldador;

/**
 * Removes chapter 10's view first, then shows the chapter 10 dialog.
 */
final class ChapterRemoveCallback10 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback10(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.container.removeView(activity.chapter10);
		activity.showChapterDialog(10);

	}
}
