package com.weldador;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * Runs on the UI thread when a paper could not be written: shows the two buttons that generation
 * hid (Home and Back or Close) again, puts the screen's bar back to 0 and tells the user, instead
 * of offering the paper.
 */
final class PaperNotMadeRunnable implements Runnable {

    private Activity activity;
    private ProgressBar progressBar;
    private View homeButton;
    private View backButton;

    PaperNotMadeRunnable(Activity activity, ProgressBar progressBar, View homeButton, View backButton) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.homeButton = homeButton;
        this.backButton = backButton;
    }

    @Override
    public final void run() {
        homeButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        Toast.makeText(activity.getApplicationContext(), "The paper could not be made", Toast.LENGTH_LONG).show();
    }
}
