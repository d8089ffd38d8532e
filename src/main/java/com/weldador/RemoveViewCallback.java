package com.weldador;

final class RemoveViewCallback implements DismissCallback {
	
	private ChapGenChemistry chemActivity;
	RemoveViewCallback(ChapGenChemistry activity){
		chemActivity = activity;
	}
	@Override
	public final void onDismiss() {
		chemActivity.rootLayout.removeView(chemActivity.overlayView);
		chemActivity.showStep(6);
	}
	
}
