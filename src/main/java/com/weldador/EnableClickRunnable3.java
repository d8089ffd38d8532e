package com.weldador;

/**
 * Makes the close button clickable again after DisableClickRunnable2.
 */
final class EnableClickRunnable3 implements Runnable {
    private FullGenChem activity;
    EnableClickRunnable3(FullGenChem activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        activity.closeButton.setClickable(true);
    }
}
