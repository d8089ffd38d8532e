package com.weldador;

/**
 * Each run clicks the button once and then posts repeatClickRunnable again unconditionally.
 */
final class AutoRepeatRunnable implements Runnable {
    private AutoRepeatButton button;

    AutoRepeatRunnable(AutoRepeatButton autoRepeatButton) {
        this.button = autoRepeatButton;
    }

    @Override
    public final void run() {
        this.button.performClick();
        // Repeat faster each time until the minimum delay is reached.
        if (this.button.repeatDelay > this.button.minRepeatDelay) {
            // Never below the minimum: 90 - 50 gives 50 when the minimum is 50.
            this.button.repeatDelay = Math.max(this.button.minRepeatDelay, this.button.repeatDelay - this.button.delayDecrement);
        }
        this.button.postDelayed(this.button.repeatClickRunnable, this.button.repeatDelay);
    }
}
