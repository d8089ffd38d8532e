/*
 * Turns a press on an AutoRepeatButton into one immediate click plus repeats posted through
 * repeatClickRunnable, halted on release or cancel.
 */
package com.weldador;

import android.view.MotionEvent;
import android.view.View;

final class AutoRepeatTouchListener implements View.OnTouchListener {

	private AutoRepeatButton button;

	AutoRepeatTouchListener(AutoRepeatButton button) {
		this.button = button;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Clearing a pending repeat first keeps a fresh press from running two repeat
				// chains.
				button.removeCallbacks(button.repeatClickRunnable);
				button.performClick();

				// restart repeating from the base interval after the initial delay
				button.repeatDelay = button.baseRepeatInterval;
				button.postDelayed(button.repeatClickRunnable, button.initialDelay);
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				button.removeCallbacks(button.repeatClickRunnable);
				break;

			default:
				break;
		}
		// Consuming every event keeps the later UP and CANCEL events of the gesture coming here.
		return true;
	}
}
