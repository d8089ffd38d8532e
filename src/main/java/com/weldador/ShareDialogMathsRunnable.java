/*
 * Builds the share dialog shown after maths generation succeeds, with YES, NO and an option to
 * open the paper now.
 */
package com.weldador;

import android.app.AlertDialog;

final class ShareDialogMathsRunnable implements Runnable {
    GenerateThread2 parent;
    ShareDialogMathsRunnable(GenerateThread2 parent) {
        this.parent = parent;
    }
    @Override
    public final void run() {
        AlertDialog.Builder bld = new AlertDialog.Builder(this.parent.owner.activity);
        bld.setTitle("Share your Notes to...");
        bld.setMessage("Would you like to Email the Generated Paper? ");
        bld.setPositiveButton("YES", new ShareYesMathsListener(this));
        bld.setNegativeButton("NO", new ShareNoMathsListener(this));
        bld.setNeutralButton("Open Paper now", new OpenPaperMathsListener(this));
        // Not cancelable, so the user must pick one of the three buttons.
        bld.setCancelable(false);
        // When the activity is not visible, the dialog is skipped and the bar is reset to 0
        // instead.
        if(this.parent.owner.activity.isVisible) {
            bld.show();
        } else {
            FullGenMaths.progressBar.setProgress(0);
        }
    }
}
