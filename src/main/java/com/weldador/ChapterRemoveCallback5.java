package com.weldador;

/**
 * Callback that removes this chapter's button from the container and
 * deselects the chapter once the button is dismissed.
 */
final class ChapterRemoveCallback5 implements DismissCallback {
	
	private ChapGenChemistry chemistry;

	ChapterRemoveCallback5(ChapGenChemistry chemistry) {
		this.chemistry = chemistry;
	}

	@Override
	public final void onDismiss() {
		chemistry.chapterContainer.removeView(chemistry.chapter5Button);
		chemistry.removeChapter(5);
	}
}
