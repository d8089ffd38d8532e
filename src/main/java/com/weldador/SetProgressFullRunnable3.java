package com.weldador;

/**
 * Ignores its argument because progressBar is static; only fills it.
 */
final class SetProgressFullRunnable3 implements Runnable {
	SetProgressFullRunnable3(
			FullGenPhysics physics) {
		// This constructor is intentionally empty. Nothing special is needed
		// here.
	}

	@Override
	public final void run() {
		FullGenPhysics.progressBar.setProgress(100);

	}
}
