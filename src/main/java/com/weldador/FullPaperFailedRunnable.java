package com.weldador;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

/**
 * Runs on the UI thread when a full paper could not be made: shows the Home and Back buttons
 * again, empties the bar and tells the user, with no share dialog.
 */
final class FullPaperFailedRunnable implements Runnable {
	private Activity activity;
	private ProgressBar bar;
	private View homeButton;
	private View backButton;

	FullPaperFailedRunnable(Activity activity, ProgressBar bar, View homeButton, View backButton) {
		this.activity = activity;
		this.bar = bar;
		this.homeButton = homeButton;
		this.backButton = backButton;
	}

	@Override
	public final void run() {
		homeButton.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.VISIBLE);
		bar.setProgress(0);
		Toast.makeText(activity, "The paper could not be made", Toast.LENGTH_LONG).show();
	}
}
