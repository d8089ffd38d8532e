/*
 * Runnable that runs on the UI thread after a successful generation and asks whether to email,
 * keep or open the paper. Each button listener gets this task, so it can reach the activity
 * through thread.clickListener.
 */
package com.weldador;

import android.app.AlertDialog;

final class MathsFinalResultDialogTask implements Runnable {

    MathsFinalGenerateThread thread;


    MathsFinalResultDialogTask(MathsFinalGenerateThread thread) {

        this.thread = thread;

    }

    @Override
    public void run() {

        AlertDialog.Builder builder = new AlertDialog.Builder(thread.clickListener.activity);
        builder.setTitle("Share your Notes to...");
        builder.setMessage("Would you like to Email the Generated Paper? ");
        builder.setPositiveButton("YES", new MathsFinalSendMailListener(this));
        builder.setNegativeButton("NO", new MathsFinalSaveListener(this));
        builder.setNeutralButton("Open Paper now", new MathsFinalOpenPaperListener(this));
        // Not cancelable, so the dialog can only be closed through one of its three buttons.
        builder.setCancelable(false);

        // The dialog is shown only while the activity is resumed. Otherwise no dialog appears and
        // only the progress bar is reset.
        if (thread.clickListener.activity.resumed) {

            builder.show();

        } else {

            ChapGenMathsFinal.progressBar.setProgress(0);

        }

    }

}
