package com.weldador;

import android.view.View;

/**
 * Runs on the UI thread after generation: shows both buttons again and sets progress to 100.
 */
final class ShowPaperViewsRunnable implements Runnable {

    private PaperGenerateThread thread;

    ShowPaperViewsRunnable(PaperGenerateThread ppgt) {
        this.thread = ppgt;
    }
    @Override
    public final void run() {
        this.thread.context.activity.firstButton.setVisibility(View.VISIBLE);
        this.thread.context.activity.secondButton.setVisibility(View.VISIBLE);
        ChapGenPhysicsFinal.progressBar.setProgress(100);
    }
}
