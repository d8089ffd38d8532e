package com.weldador;

final class GenerateThread extends Thread {
	
	GenerateClickListener clickListener;
	GenerateThread(GenerateClickListener clickListener){
		this.clickListener = clickListener;
	}
	@Override
	public final void run() {
		ChapGenChemistryFinal.progressBar.post(new HideProgressRunnable(this));
		clickListener.activity.generatePdf();
	
		ChapGenChemistryFinal.progressBar.post(new ShowProgressRunnable(this));
		clickListener.activity.runOnUiThread(new ShareDialogRunnable(this));
		
	}
	
}
