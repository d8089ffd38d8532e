/*
 * When chapter 6's button is swiped away, removes it from the picker's container and drops 6 from
 * the selected chapters.
 */
package com.weldador;

final class ChapterRemoveCallback6 implements DismissCallback {
	
	private ChapGenChemistry chemActivity;
	ChapterRemoveCallback6(ChapGenChemistry activity){
		chemActivity = activity;
	}
	@Override
	public final void onDismiss() {
		chemActivity.chapterContainer.removeView(chemActivity.chapter6Button);
		chemActivity.removeChapter(6);
	}
	
}
