/*
 * Runnable that makes the home and close buttons behind task.clickListener visible again and sets
 * ChapGenChemistryFinal's static progress bar to 100.
 */
package com.weldador;

import android.view.View;

final class ShowButtonsRunnable implements Runnable {
	
	private GenerateThread task;
	ShowButtonsRunnable(GenerateThread task){
		this.task = task;
	}
	
	@Override
	public final void run() {
		task.clickListener.activity.homeButton.setVisibility(View.VISIBLE);
		task.clickListener.activity.closeButton.setVisibility(View.VISIBLE);
		ChapGenChemistryFinal.progressBar.setProgress(100);
	}
	
}
