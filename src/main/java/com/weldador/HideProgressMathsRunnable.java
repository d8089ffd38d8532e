package com.weldador;

import android.view.View;

/**
 * Hides the generate and back buttons and resets the shared maths progress bar to 0.
 */
final class HideProgressMathsRunnable implements Runnable {
    private GenerateThread2 parent;
    HideProgressMathsRunnable(GenerateThread2 parent) {
        this.parent = parent;
    }
    @Override
    public final void run() {
        this.parent.owner.activity.generateButton.setVisibility(View.INVISIBLE);
        this.parent.owner.activity.backButton.setVisibility(View.INVISIBLE);
        FullGenMaths.progressBar.setProgress(0);
    }
}
