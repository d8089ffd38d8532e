package com.weldador;

import android.content.DialogInterface;
import android.widget.Toast;

final class DownloadCancelListener implements DialogInterface.OnCancelListener {
    private NcertMaths activity;
    private final DownloadTask task;

    DownloadCancelListener(NcertMaths ncertMaths, DownloadTask downloadTask) {
        this.activity = ncertMaths;
        this.task = downloadTask;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Cancels the task with true before the toast, which is shown on the application context.
        this.task.cancel(true);
        Toast.makeText(this.activity.getApplicationContext(), "You have Aborted, File was not downloaded", Toast.LENGTH_LONG).show();
    }
}
