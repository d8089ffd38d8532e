/*
 * Handles the dialog's NO button. It shows a short toast with the paper's path, which is the
 * external storage root plus outputFileName, then cancels the dialog and resets the progress bar
 * to 0 for the next generation.
 */
package com.weldador;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

final class SavePaperNoListener implements DialogInterface.OnClickListener {
	private PaperReadyDialogRunnable runnable;

	SavePaperNoListener(
			PaperReadyDialogRunnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {

		Toast.makeText(
				this.runnable.thread.clickListener.physics
						.getApplicationContext(),
				"You clicked on NO, Paper Saved in "

						+ Environment.getExternalStorageDirectory() + "/"
						+ this.runnable.thread.clickListener.physics.outputFileName,
				Toast.LENGTH_SHORT).show();
		dialog.cancel();
		FullGenPhysics.progressBar.setProgress(0);
	}
}
