package com.weldador;

import android.view.View;

final class HideButtonsRunnable implements Runnable {
	
	private GenerateThread task;
	HideButtonsRunnable(GenerateThread task){
		this.task = task;
	}
	
	@Override
	public final void run() {
		task.clickListener.activity.firstOptionButton.setVisibility(View.INVISIBLE);
		task.clickListener.activity.secondOptionButton.setVisibility(View.INVISIBLE);
		ChapGenChemistryFinal.progressBar.setProgress(0);
	}
	
}
