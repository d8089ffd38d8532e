package com.weldador;

/**
 * Runs generatePaper off the UI thread. All view changes are posted back to the UI thread, in
 * order: hide controls, then show them, then show the dialog; when no paper was made, the controls
 * come back with an empty bar and a toast instead, and no dialog.
 */
final class PaperGenerateThread2 extends Thread {
	PaperGenerateClickListener clickListener;

	PaperGenerateThread2(PaperGenerateClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public final void run() {
		// Hide the Home and Back buttons and reset progress before
		// generating
		FullGenPhysics.progressBar
				.post(new HideProgressRunnable3(this));

		// Blocks this thread until the paper is built; the later UI updates wait for it.
		if (!clickListener.physics.generatePaper()) {
			clickListener.physics.runOnUiThread(new PaperNotMadeRunnable(clickListener.physics,
					FullGenPhysics.progressBar, clickListener.physics.homeButton, clickListener.physics.backButton));
			return;
		}

		// Show the Home and Back buttons and fill progress when
		// generation finishes
		FullGenPhysics.progressBar
				.post(new ShowProgressRunnable3(this));

		// Show dialog for sharing or opening the paper
		clickListener.physics
				.runOnUiThread(new PaperReadyDialogRunnable(
						this));
	}
}
