package com.weldador;

import android.app.AlertDialog;

/**
 * Builds the three-way dialog shown once the paper is ready.
 */
final class PaperReadyDialogRunnable implements Runnable {
	PaperGenerateThread2 thread;

	PaperReadyDialogRunnable(PaperGenerateThread2 thread) {
		this.thread = thread;

	}

	@Override
	public final void run() {
		AlertDialog.Builder finishPaperBuilder = new AlertDialog.Builder(
				this.thread.clickListener.physics);
		finishPaperBuilder.setTitle("Share your Notes to...");

		// Email the Generated Paper
		finishPaperBuilder.setMessage("Would you like to Email the Generated Paper? ");
		finishPaperBuilder.setPositiveButton("YES",
				new EmailPaperYesListener(this));

		// Email the Generated Paper NO Listener
		finishPaperBuilder.setNegativeButton("NO",
				new SavePaperNoListener(this));

		// Open Now option
		finishPaperBuilder.setNeutralButton("Open Paper now",
				new OpenPaperNeutralListener(this));

		// Prevent cancel of dialog
		finishPaperBuilder.setCancelable(false);

		// Display the dialog only while the activity is resumed
		if (this.thread.clickListener.physics.isResumed)
			finishPaperBuilder.show();
		else
			FullGenPhysics.progressBar.setProgress(0);

	}
}
