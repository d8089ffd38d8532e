/*
 * Dialog button handler that tells the user where the paper was stored, closes the dialog and
 * resets the progress bar to 0.
 */
package com.weldador;

import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

final class MathsFinalSaveListener implements DialogInterface.OnClickListener {

    private MathsFinalResultDialogTask resultDialog;

    MathsFinalSaveListener(MathsFinalResultDialogTask resultDialog) {

        this.resultDialog = resultDialog;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The path is built the same way as the open-paper handler builds it: the external storage
        // directory, a slash, then outputFileName.
        Toast toast = Toast.makeText(resultDialog.thread.clickListener.activity.getApplicationContext(), "Paper Saved in " + Environment.getExternalStorageDirectory() + "/" + resultDialog.thread.clickListener.activity.outputFileName, Toast.LENGTH_SHORT);

        toast.show();

        dialog.cancel();

        ChapGenMathsFinal.progressBar.setProgress(0);


    }
}
