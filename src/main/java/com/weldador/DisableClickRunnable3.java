package com.weldador;

/**
 * Stops generateButton from taking clicks; EnableClickRunnable4 turns them back on.
 */
final class DisableClickRunnable3 implements Runnable {
	private FullGenPhysics physics;

	DisableClickRunnable3(FullGenPhysics physics) {
		this.physics = physics;
	}

	@Override
	public final void run() {
		physics.generateButton
				.setClickable(false);

	}
}
