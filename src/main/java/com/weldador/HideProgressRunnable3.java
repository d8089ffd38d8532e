package com.weldador;

import android.view.View;

/**
 * Hides the Home and Back buttons before generation. It must run on the UI thread.
 */
final class HideProgressRunnable3 implements Runnable {
	private PaperGenerateThread2 thread;

	HideProgressRunnable3(
			PaperGenerateThread2 thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		this.thread.clickListener.physics.homeButton
				.setVisibility(View.INVISIBLE);
		this.thread.clickListener.physics.backButton
				.setVisibility(View.INVISIBLE);
		FullGenPhysics.progressBar.setProgress(0);
	}
}
