/*
 * Handles NO in the maths share dialog: shows where the paper was saved, dismisses the dialog and
 * resets the shared maths bar.
 */
package com.weldador;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

final class ShareNoMathsListener implements DialogInterface.OnClickListener {
    private ShareDialogMathsRunnable parent;
    ShareNoMathsListener(ShareDialogMathsRunnable parent) {
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The path shown joins the external storage root with the output name, the same path the
        // open-paper listener uses.
        Toast.makeText(this.parent.parent.owner.activity.getApplicationContext(),"You clicked on NO, Paper Saved in "+ Environment.getExternalStorageDirectory()+"/"+ this.parent.parent.owner.activity.outputFileName ,Toast.LENGTH_SHORT).show();
        dialog.cancel();
        FullGenMaths.progressBar.setProgress(0);
    }
}
