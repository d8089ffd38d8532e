package com.weldador;

/**
 * Makes the generate button non-clickable. EnableClickMathsRunnable restores it.
 */
final class DisableClickMathsRunnable implements Runnable {
    private FullGenMaths activity;
    DisableClickMathsRunnable(FullGenMaths activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        activity.generateButton.setClickable(false);
    }
}
