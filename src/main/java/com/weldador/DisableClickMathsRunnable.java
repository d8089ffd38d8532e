package com.weldador;

/**
 * Makes the close button non-clickable. EnableClickMathsRunnable restores it.
 */
final class DisableClickMathsRunnable implements Runnable {
    private FullGenMaths activity;
    DisableClickMathsRunnable(FullGenMaths activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        activity.closeButton.setClickable(false);
    }
}
