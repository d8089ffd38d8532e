/*
 * Dialog button handler that opens the generated paper in the PDF viewer and closes the chemistry
 * generator activity.
 */
package com.weldador;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.artifex.mupdfdemo.MuPDFActivity;

final class OpenPaperListener2 implements DialogInterface.OnClickListener {
    private ShowShareDialogRunnable parent;
    OpenPaperListener2(ShowShareDialogRunnable parent) {
        this.parent = parent;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Resets the shared static bar so the next generation starts from zero.
        FullGenChem.progressBar.setProgress(0);
        // The path joins the external storage root with the activity's output file name; the
        // extras set StartedBy to native and Gen to true.
        Intent intent = new Intent(parent.parent.listener.activity.getApplicationContext(), MuPDFActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse(Environment.getExternalStorageDirectory()+"/"+ parent.parent.listener.activity.outputFileName))
                .putExtra("StartedBy", "native")
                .putExtra("Gen", true);
        parent.parent.listener.activity.startActivity(intent);
        // Finishing after the start means Back from the viewer does not return to the generator.
        parent.parent.listener.activity.finish();
    }
}
