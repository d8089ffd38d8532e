package com.weldador;

/**
 * Makes the generate button clickable again after DisableClickRunnable2.
 */
final class EnableClickRunnable3 implements Runnable {
    private FullGenChem activity;
    EnableClickRunnable3(FullGenChem activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        activity.generateButton.setClickable(true);
    }
}
