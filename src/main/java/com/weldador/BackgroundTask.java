package com.weldador;

final class BackgroundTask extends Thread {
	StartBackgroundTaskListener listener;

	BackgroundTask(StartBackgroundTaskListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public final void run() {
		// run() executes off the main thread, so progress-bar changes are posted to the UI thread.
		FullGenChem.progressBar.post(new HideProgressRunnable2(this));
		if (!this.listener.activity.generatePaper()) {
			// No paper: the buttons come back with an empty bar and a toast, and no share dialog.
			this.listener.activity.runOnUiThread(new PaperNotMadeRunnable(this.listener.activity,
					FullGenChem.progressBar, this.listener.activity.homeButton, this.listener.activity.backButton));
			return;
		}
		FullGenChem.progressBar.post(new ShowProgressRunnable2(this));

		// The share dialog is queued only after generatePaper() has returned.
		this.listener.activity.runOnUiThread(new ShowShareDialogRunnable(this));
	}
}
