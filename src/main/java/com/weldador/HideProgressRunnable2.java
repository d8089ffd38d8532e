package com.weldador;

import android.view.View;

/**
 * Hides the Home and Back buttons and resets the shared static progress bar to 0.
 */
final class HideProgressRunnable2 implements Runnable {
    private BackgroundTask parent;
    HideProgressRunnable2(BackgroundTask parent) {
        this.parent = parent;
    }
    @Override
    public final void run() {
        this.parent.listener.activity.homeButton.setVisibility(View.INVISIBLE);
        this.parent.listener.activity.backButton.setVisibility(View.INVISIBLE);
        FullGenChem.progressBar.setProgress(0);
    }
}
