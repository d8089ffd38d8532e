/*
 * Handles cancelling the download progress dialog by stopping the activity's download task,
 * deleting the file at the path built from the files directory and the URL, and telling the user.
 */
package com.weldador;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

final class AbortDownloadListener implements DialogInterface.OnCancelListener {
	private NcertChem activity;
	private final String url;

	AbortDownloadListener(NcertChem activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		// Passing true asks that a running task be interrupted, not only marked as cancelled.
		activity.downloadTask.cancel(true);
		File partiallyDownloadedFileToBeDeleted = new File(
				activity.getFilesDir() + "/" + this.url);
		partiallyDownloadedFileToBeDeleted.delete();
		Toast.makeText(activity.getApplicationContext(),
				"You have Aborted, File was not downloaded", Toast.LENGTH_LONG)
				.show();
	}
}
