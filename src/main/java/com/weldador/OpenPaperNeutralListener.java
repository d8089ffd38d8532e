/*
 * Handles the dialog's "Open Paper now" button. It opens the generated paper in MuPDFActivity and
 * then finishes the FullGenPhysics screen, which it reaches through the chain runnable, thread,
 * clickListener and physics.
 */
package com.weldador;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.artifex.mupdfdemo.MuPDFActivity;

final class OpenPaperNeutralListener implements DialogInterface.OnClickListener {
	private PaperReadyDialogRunnable runnable;

	OpenPaperNeutralListener(
			PaperReadyDialogRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		// Open the generated paper in MuPDFActivity from external storage
		FullGenPhysics.progressBar.setProgress(0);
		// The path is the external storage root, a slash, then outputFileName. Unlike the chapter
		// listeners, this also adds the extra Gen set to true.
		Intent openPaperIntent = new Intent(
				this.runnable.thread.clickListener.physics.getApplicationContext(),
				MuPDFActivity.class)
				.setAction(Intent.ACTION_VIEW)
				.setData(
						Uri.parse(Environment.getExternalStorageDirectory()
								+ "/"

								+ this.runnable.thread.clickListener.physics.outputFileName))
				.putExtra("StartedBy", "native")
				.putExtra("Gen", true);
		this.runnable.thread.clickListener.physics
				.startActivity(openPaperIntent);
		this.runnable.thread.clickListener.physics.finish();

	}
}
