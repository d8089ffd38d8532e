/*
 * Builds, on the UI thread, the dialog shown after generation with three choices: YES goes to the
 * share handler, NO to the save toast, and the neutral button opens the paper.
 */
package com.weldador;

import android.app.AlertDialog;

final class ShareDialogRunnable2 implements Runnable {
    PaperGenerateThread thread ;

    ShareDialogRunnable2(PaperGenerateThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.thread.clickListener.activity);
        builder.setTitle("Share your Notes to...");
        builder.setMessage("Would you like to Email the Generated Paper? ");

        builder.setPositiveButton("YES", new ShareYesClickListener(this));
        builder.setNegativeButton("NO", new SavePaperClickListener(this));
        builder.setNeutralButton("Open Paper now", new OpenPaperClickListener(this));

        // Because the dialog is not cancelable, the user must choose one of the three buttons to
        // dismiss it.
        builder.setCancelable(false);
        // When not resumed, no dialog; only the shared progressBar is reset.
        if(this.thread.clickListener.activity.resumed) {
            builder.show();
        }
        else {
            ChapGenPhysicsFinal.progressBar.setProgress(0);
        }
    }
}
