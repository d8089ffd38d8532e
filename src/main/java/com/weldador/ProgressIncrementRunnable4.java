package com.weldador;

final class ProgressIncrementRunnable4 implements
Runnable {
	ProgressIncrementRunnable4(
			FullGenPhysics physics) {
		// This constructor is intentionally empty. Nothing special is needed
		// here.
	}

	@Override
	public final void run() {
		// Adds 3 per call while below 100. From 99 this gives 102, which ProgressBar clamps to its
		// max.
		if (FullGenPhysics.progressBar.getProgress() < 100)
			FullGenPhysics.progressBar
					.setProgress(FullGenPhysics.progressBar.getProgress() + 3);

	}
}
