package com.weldador;

/**
 * Makes the generate button non-clickable. EnableClickRunnable3 restores it.
 */
final class DisableClickRunnable2 implements Runnable {
    private FullGenChem activity;
    DisableClickRunnable2(FullGenChem activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        activity.generateButton.setClickable(false);
    }
}
