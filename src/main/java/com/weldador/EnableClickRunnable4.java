/*
 * Wraps the re-enable step as a Runnable, so it can be passed to post or runOnUiThread.
 */
package com.weldador;

/**
 * Makes generateButton clickable again after DisableClickRunnable3.
 */
final class EnableClickRunnable4 implements Runnable {
	private FullGenPhysics physics;

	EnableClickRunnable4(FullGenPhysics physics) {
		this.physics = physics;
	}

	@Override
	public final void run() {
		// The field is read when run executes, so the button it holds at that moment is enabled.
		physics.generateButton
				.setClickable(true);

	}
}
