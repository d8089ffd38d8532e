/*
 * Runs on the UI thread after the paper is generated: it shows the home and close buttons again
 * and fills the shared progress bar to 100.
 */
package com.weldador;

import android.view.View;

final class ShowPaperViewsRunnable implements Runnable {

    private PaperGenerateThread thread;

    ShowPaperViewsRunnable(PaperGenerateThread thread) {
        this.thread = thread;
    }
    @Override
    public final void run() {
        this.thread.clickListener.activity.homeButton.setVisibility(View.VISIBLE);
        this.thread.clickListener.activity.closeButton.setVisibility(View.VISIBLE);
        ChapGenPhysicsFinal.progressBar.setProgress(100);
    }
}
