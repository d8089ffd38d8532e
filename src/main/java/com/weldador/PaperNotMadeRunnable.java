package com.weldador;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * Runs on the UI thread when a chapter-wise paper could not be written: puts the screen's bar back
 * to 0 and tells the user, instead of offering the paper.
 */
final class PaperNotMadeRunnable implements Runnable {

    private Activity activity;
    private ProgressBar progressBar;

    PaperNotMadeRunnable(Activity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        progressBar.setProgress(0);
        Toast.makeText(activity.getApplicationContext(), "The paper could not be made", Toast.LENGTH_LONG).show();
    }
}
