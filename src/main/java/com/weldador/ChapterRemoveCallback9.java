package com.weldador;

/**
 * Removes chapter 9's view first, then shows the chapter 9 dialog.
 */
final class ChapterRemoveCallback9 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback9(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.container.removeView(activity.chapter9);
		activity.showChapterDialog(9);

	}
}
