/*
 * Handles the share dialog's open-now button: it resets the progress bar, opens the generated file
 * in the PDF viewer activity, then closes the generating activity.
 */
package com.weldador;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.artifex.mupdfdemo.MuPDFActivity;

final class OpenPaperClickListener implements DialogInterface.OnClickListener {
    private ShareDialogRunnable2 parent;

    OpenPaperClickListener(ShareDialogRunnable2 parent) {
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChapGenPhysicsFinal.progressBar.setProgress(0);

        Intent intent = new Intent(this.parent.thread.clickListener.activity.getApplicationContext(), MuPDFActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        // The path is the external storage root plus the activity's output file name, the same
        // location the save toast reports.
        intent.setData(Uri.parse(Environment.getExternalStorageDirectory() + "/" + this.parent.thread.clickListener.activity.outputFileName));
        intent.putExtra("StartedBy", "native");
        intent.putExtra("Gen",true);
        this.parent.thread.clickListener.activity.startActivity(intent);
        // Finishing after starting the viewer removes the generator screen from the back stack.
        this.parent.thread.clickListener.activity.finish();
    }
}
