/*
 * Handles NO in the chemistry share dialog: shows where the paper was saved, dismisses the dialog
 * and resets the shared bar.
 */
package com.weldador;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

final class ShareNoListener implements DialogInterface.OnClickListener {
    private ShowShareDialogRunnable parent;
    ShareNoListener(ShowShareDialogRunnable parent) {
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The path shown joins the external storage root with the output name, the same path the
        // open-paper listener uses.
        Toast.makeText(parent.parent.listener.activity.getApplicationContext(),"You clicked on NO, Paper Saved in "+Environment.getExternalStorageDirectory()+"/"+ parent.parent.listener.activity.outputFileName,Toast.LENGTH_SHORT).show();
        dialog.cancel();
        FullGenChem.progressBar.setProgress(0);
    }
}
