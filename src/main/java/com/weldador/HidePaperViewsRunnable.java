/*
 * Runs on the UI thread before paper generation: it hides the home and close buttons and resets
 * the shared static progress bar to zero.
 */
package com.weldador;

import android.view.View;

final class HidePaperViewsRunnable implements Runnable {

    private PaperGenerateThread thread;

    HidePaperViewsRunnable(PaperGenerateThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        this.thread.clickListener.activity.homeButton.setVisibility(View.INVISIBLE);
        this.thread.clickListener.activity.closeButton.setVisibility(View.INVISIBLE);
        ChapGenPhysicsFinal.progressBar.setProgress(0);
    }
}
