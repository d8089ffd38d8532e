package com.weldador;

final class BackgroundTask extends Thread {
	StartBackgroundTaskListener listener;

	BackgroundTask(StartBackgroundTaskListener activity) {
		super();
		this.listener = activity;
	}

	@Override
	public final void run() {
		// run() executes off the main thread, so progress-bar changes are posted to the UI thread.
		FullGenChem.progressBar.post(new HideProgressRunnable2(this));
		this.listener.activity.generatePaper();
		FullGenChem.progressBar.post(new ShowProgressRunnable2(this));

		// The share dialog is queued only after generatePaper() has returned.
		this.listener.activity.runOnUiThread(new ShowShareDialogRunnable(this));
	}
}
