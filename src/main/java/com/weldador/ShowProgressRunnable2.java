package com.weldador;

import android.view.View;

/**
 * Shows the Home and Back buttons again and fills the shared progress bar to 100.
 */
final class ShowProgressRunnable2 implements Runnable {
    private BackgroundTask parent;
    ShowProgressRunnable2(BackgroundTask parent) {
        this.parent = parent;
    }
    @Override
    public final void run() {
        this.parent.listener.activity.homeButton.setVisibility(View.VISIBLE);
        this.parent.listener.activity.backButton.setVisibility(View.VISIBLE);
        FullGenChem.progressBar.setProgress(100);
    }
}
