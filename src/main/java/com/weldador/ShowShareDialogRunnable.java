/*
 * Builds the share dialog shown after chemistry generation, with YES, NO and an option to open the
 * paper now.
 */
package com.weldador;

import android.app.AlertDialog;

final class ShowShareDialogRunnable implements Runnable {
    BackgroundTask parent;
    ShowShareDialogRunnable(BackgroundTask parent) {
        this.parent = parent;
    }
    @Override
    public final void run() {
        AlertDialog.Builder bld = new AlertDialog.Builder(parent.listener.activity);
        bld.setTitle("Share your Notes to...");
        bld.setMessage("Would you like to Email the Generated Paper? ");
        bld.setPositiveButton("YES", new ShareYesListener(this));
        bld.setNegativeButton("NO", new ShareNoListener(this));
        bld.setNeutralButton("Open Paper now", new OpenPaperListener2(this));
        // Not cancelable, so the user must pick one of the three buttons.
        bld.setCancelable(false);
        // When the activity is not visible, the dialog is skipped and the shared bar is reset to 0
        // instead.
        if(parent.listener.activity.isVisible) {
            bld.show();
        } else {
            FullGenChem.progressBar.setProgress(0);
        }
    }
}
