/*
 * Runs on the UI thread after a successful generation. It builds a dialog that cannot be
 * cancelled, whose yes, no and open buttons go to PaperShareListener, PaperSavedListener and
 * OpenPaperListener.
 */
package com.weldador;

import android.app.AlertDialog;

final class ShareDialogRunnable implements Runnable {
	
	GenerateThread task;
	ShareDialogRunnable(GenerateThread task){
		this.task = task;
	}
	
	@Override
	public final void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(task.clickListener.activity);
		builder.setTitle("Share your Notes to...");
		builder.setMessage("Would you like to Email the Generated Paper? ");
		builder.setPositiveButton("YES", new PaperShareListener(this));
		builder.setNegativeButton("NO", new PaperSavedListener(this));
		builder.setNeutralButton("Open Paper now", new OpenPaperListener(this));
		builder.setCancelable(false);
		// Shown only while the activity's resumed flag is true; otherwise no dialog appears and
		// the shared progress bar is set back to 0.
		if(task.clickListener.activity.resumed){
			builder.show();
		}else{
			ChapGenChemistryFinal.progressBar.setProgress(0);
		}
	}
	
}
