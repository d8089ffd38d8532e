package com.weldador;

/**
 * Callback that removes this chapter's button from the container and
 * deselects the chapter once the button is dismissed.
 */
final class ChapterRemoveCallback4 implements DismissCallback {

	private ChapGenChemistry chemistry;

	ChapterRemoveCallback4(ChapGenChemistry chemistry) {
		this.chemistry = chemistry;
	}

	@Override
	public final void onDismiss() {
		chemistry.chapterContainer.removeView(chemistry.chapter4Button);
		chemistry.removeChapter(4);
	}
}
