/*
 * Handles a cancelled download dialog for NcertPhysics by calling cancel(true) on its
 * downloadTask, deleting a file and showing a long toast.
 */
package com.weldador;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

final class DownloadCancelListener2 implements DialogInterface.OnCancelListener {
	private final String url;
	DownloadCancelListener2(NcertPhysics activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	private NcertPhysics activity;

	@Override
	public final void onCancel(DialogInterface dialog) {
		activity.downloadTask.cancel(true);
		// The path joins the files directory and url with a plain slash.
		File file = new File(activity.getFilesDir() + "/" + url);
		file.delete();
		Toast.makeText(activity.getApplicationContext(), "You have aborted, file was not downloaded",
				Toast.LENGTH_LONG).show();
	}
}
