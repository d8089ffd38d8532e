/*
 * Runs BackgroundTask on a new thread for each click. The task reads the package-visible activity
 * field through this listener.
 */
package com.weldador;

import android.view.View;

final class StartBackgroundTaskListener implements View.OnClickListener {
	FullGenChem activity;

	StartBackgroundTaskListener(FullGenChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		new BackgroundTask(this).start();
	}
}
