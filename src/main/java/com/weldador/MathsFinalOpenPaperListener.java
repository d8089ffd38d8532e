/*
 * Dialog button handler that opens the generated paper in the PDF viewer activity and then closes
 * the maths final screen. The file path is the external storage directory joined with the
 * activity's outputFileName. Both extras travel with the intent to the viewer.
 */
package com.weldador;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.artifex.mupdfdemo.MuPDFActivity;

final class MathsFinalOpenPaperListener implements DialogInterface.OnClickListener {

    private MathsFinalResultDialogTask resultDialog;

    MathsFinalOpenPaperListener(MathsFinalResultDialogTask resultDialog) {

        this.resultDialog = resultDialog;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The bar is reset before leaving, so it reads 0 if this screen is seen again.
        ChapGenMathsFinal.progressBar.setProgress(0);

        Intent intent = new Intent(resultDialog.thread.clickListener.activity.getApplicationContext(), MuPDFActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse(Environment.getExternalStorageDirectory() + "/" + resultDialog.thread.clickListener.activity.outputFileName))
                .putExtra("StartedBy", "native")
                .putExtra("Gen", true);

        resultDialog.thread.clickListener.activity.startActivity(intent);

        // Finishing after startActivity keeps the viewer on top and removes this screen from the
        // back stack.
        resultDialog.thread.clickListener.activity.finish();
    }
}
