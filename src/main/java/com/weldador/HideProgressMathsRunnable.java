package com.weldador;

import android.view.View;

/**
 * Hides the Home and Back buttons and resets the shared maths progress bar to 0.
 */
final class HideProgressMathsRunnable implements Runnable {
    private GenerateThread2 parent;
    HideProgressMathsRunnable(GenerateThread2 parent) {
        this.parent = parent;
    }
    @Override
    public final void run() {
        this.parent.owner.activity.homeButton.setVisibility(View.INVISIBLE);
        this.parent.owner.activity.backButton.setVisibility(View.INVISIBLE);
        FullGenMaths.progressBar.setProgress(0);
    }
}
