package com.weldador;

/**
 * Callback that removes this chapter's button from the container and
 * deselects the chapter once the button is dismissed.
 */
final class ChapterRemoveCallback3 implements DismissCallback {
	
	private ChapGenChemistry chemistry;

	ChapterRemoveCallback3(ChapGenChemistry chemistry) {
		this.chemistry = chemistry;
	}

	@Override
	public final void onDismiss() {
		chemistry.chapterContainer.removeView(chemistry.chapter3Button);
		chemistry.removeChapter(3);
	}
}
