package com.weldador;

import android.view.View;

/**
 * Shows the Home and Back buttons again and fills the maths progress bar to 100.
 */
final class ShowProgressMathsRunnable implements Runnable {
    private GenerateThread2 parent;
    ShowProgressMathsRunnable(GenerateThread2 parent) {
        this.parent = parent;
    }
    @Override
    public final void run() {
        this.parent.owner.activity.homeButton.setVisibility(View.VISIBLE);
        this.parent.owner.activity.backButton.setVisibility(View.VISIBLE);
        FullGenMaths.progressBar.setProgress(100);
    }
}
