package com.weldador;

/**
 * Removes chapter 16's view first, then shows the chapter 16 dialog.
 */
final class ChapterRemoveCallback16 implements DismissCallback {
	private ChapGenChemistry activity;

	ChapterRemoveCallback16(ChapGenChemistry chapgenchemistry) {
		activity = chapgenchemistry;
	}

	@Override
	public void onDismiss() {
		activity.container.removeView(activity.chapter16);
		activity.showChapterDialog(16);

	}
}
