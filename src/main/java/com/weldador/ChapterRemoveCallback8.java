package com.weldador;

/**
 * Removes chapter 8's view first, then shows the chapter 8 dialog.
 */
final class ChapterRemoveCallback8 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback8(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.container.removeView(activity.chapter8);
		activity.showChapterDialog(8);

	}
}
