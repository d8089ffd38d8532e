package com.weldador;

import android.view.View;

/**
 * Shows the Home and Back buttons again after generation. It must run on the UI thread.
 */
final class ShowProgressRunnable3 implements Runnable {
	private PaperGenerateThread2 thread;

	ShowProgressRunnable3(
			PaperGenerateThread2 thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		this.thread.clickListener.physics.homeButton
				.setVisibility(View.VISIBLE);
		this.thread.clickListener.physics.backButton
				.setVisibility(View.VISIBLE);
		FullGenPhysics.progressBar.setProgress(100);
	}
}
