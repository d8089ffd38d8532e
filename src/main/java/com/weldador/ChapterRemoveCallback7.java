package com.weldador;

/**
 * Removes chapter 7's view first, then shows the chapter 7 dialog.
 */
final class ChapterRemoveCallback7 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback7(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.container.removeView(activity.chapter7);
		activity.showChapterDialog(7);

	}
}
