package com.weldador;

import android.view.View;

/**
 * Shows the share and open buttons again after generation. It must run on the UI thread.
 */
final class ShowProgressRunnable3 implements Runnable {
	private PaperGenerateThread2 thread;

	ShowProgressRunnable3(
			PaperGenerateThread2 thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		this.thread.clickListener.physics.shareButton
				.setVisibility(View.VISIBLE);
		this.thread.clickListener.physics.openButton
				.setVisibility(View.VISIBLE);
		FullGenPhysics.progressBar.setProgress(100);
	}
}
