/*
 * Handles the share dialog's NO button: it shows a toast with the file's path under external
 * storage, closes the dialog and resets the shared progress bar to zero.
 */
package com.weldador;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

final class SavePaperClickListener implements DialogInterface.OnClickListener {
    private ShareDialogRunnable2 parent;

    SavePaperClickListener(ShareDialogRunnable2 parent) {
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Toast.makeText(parent.thread.clickListener.activity.getApplicationContext(),"Paper Saved in " + Environment.getExternalStorageDirectory()+"/" + parent.thread.clickListener.activity.outputFileName,Toast.LENGTH_SHORT).show();
        dialog.cancel();
        ChapGenPhysicsFinal.progressBar.setProgress(0);
    }
}
