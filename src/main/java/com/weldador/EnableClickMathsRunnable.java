package com.weldador;

/**
 * Makes the generate button clickable again after DisableClickMathsRunnable.
 */
final class EnableClickMathsRunnable implements Runnable {
    private FullGenMaths activity;
    EnableClickMathsRunnable(FullGenMaths activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        activity.generateButton.setClickable(true);
    }
}
