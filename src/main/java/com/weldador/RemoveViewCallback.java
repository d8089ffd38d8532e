package com.weldador;

final class RemoveViewCallback implements DismissCallback {
	
	private ChapGenChemistry chemActivity;
	RemoveViewCallback(ChapGenChemistry activity){
		chemActivity = activity;
	}
	@Override
	public final void onDismiss() {
		chemActivity.chapterContainer.removeView(chemActivity.chapter6Button);
		chemActivity.removeChapter(6);
	}
	
}
