/*
 * Runs the activity's generatePdf off the main thread, posting HideButtonsRunnable first. On
 * success it posts ShowButtonsRunnable and queues ShareDialogRunnable with runOnUiThread.
 * Otherwise it posts PaperNotMadeRunnable with the bar and the home and close buttons.
 */
package com.weldador;

final class GenerateThread extends Thread {
	
	GenerateClickListener clickListener;
	GenerateThread(GenerateClickListener clickListener){
		this.clickListener = clickListener;
	}
	@Override
	public final void run() {
		ChapGenChemistryFinal.progressBar.post(new HideButtonsRunnable(this));
		if(clickListener.activity.generatePdf()){
			ChapGenChemistryFinal.progressBar.post(new ShowButtonsRunnable(this));
			clickListener.activity.runOnUiThread(new ShareDialogRunnable(this));
		}else{
			ChapGenChemistryFinal.progressBar.post(new PaperNotMadeRunnable(clickListener.activity, ChapGenChemistryFinal.progressBar,
					clickListener.activity.homeButton, clickListener.activity.closeButton));
		}
		
	}
	
}
