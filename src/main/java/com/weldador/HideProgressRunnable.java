package com.weldador;

import android.view.View;

final class HideProgressRunnable implements Runnable {
	
	private GenerateThread task;
	HideProgressRunnable(GenerateThread task){
		this.task = task;
	}
	
	@Override
	public final void run() {
		task.clickListener.activity.firstOptionButton.setVisibility(View.INVISIBLE);
		task.clickListener.activity.secondOptionButton.setVisibility(View.INVISIBLE);
		ChapGenChemistryFinal.progressBar.setProgress(0);
	}
	
}
