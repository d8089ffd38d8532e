/*
 * Runnable, posted to the UI thread before generation, that hides the home and close buttons and
 * resets the static progress bar to 0.
 */
package com.weldador;

import android.view.View;

final class MathsFinalHideButtonsTask implements Runnable {

    private MathsFinalGenerateThread thread;

    MathsFinalHideButtonsTask(MathsFinalGenerateThread thread) {

        this.thread = thread;

    }

    @Override
    public void run() {

        // INVISIBLE rather than GONE keeps the buttons' space, so the layout does not shift.
        thread.clickListener.activity.homeButton.setVisibility(View.INVISIBLE);
        thread.clickListener.activity.closeButton.setVisibility(View.INVISIBLE);

        ChapGenMathsFinal.progressBar.setProgress(0);
    }
}
