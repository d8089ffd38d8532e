/*
 * Runnable that hides the home and close buttons of the activity behind task.clickListener and
 * zeroes ChapGenChemistryFinal's shared static progress bar.
 */
package com.weldador;

import android.view.View;

final class HideButtonsRunnable implements Runnable {
	
	private GenerateThread task;
	HideButtonsRunnable(GenerateThread task){
		this.task = task;
	}
	
	@Override
	public final void run() {
		task.clickListener.activity.homeButton.setVisibility(View.INVISIBLE);
		task.clickListener.activity.closeButton.setVisibility(View.INVISIBLE);
		ChapGenChemistryFinal.progressBar.setProgress(0);
	}
	
}
