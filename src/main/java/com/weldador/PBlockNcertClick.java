/*
 * Handles the p Block chapter in NcertChem. A file in app storage with a matching
 * default-preferences key opens in MuPDFActivity. Otherwise any file at that path is deleted and
 * NcertChem.startDownload receives the chapter's URL.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class PBlockNcertClick implements View.OnClickListener {
    private NcertChem activity;

    PBlockNcertClick(NcertChem ncertChem) {
        this.activity = ncertChem;
    }

    @Override
    public final void onClick(View view) {
        // A file without its key is not trusted as complete and is sent down the download path.
        if (new File(this.activity.getFilesDir() + File.separator + "p Block NCERT").exists() && PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).contains("p Block NCERT")) {
            Intent intent = new Intent(this.activity.getApplicationContext(), MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(this.activity.getFilesDir() + File.separator + "p Block NCERT"));
            intent.putExtra("StartedBy", "native");
            this.activity.startActivity(intent);
            // Returning here keeps a file that opened from being deleted below.
            return;
        }
        // A file without its key is deleted first, then startDownload is called with the URL.
        new File(this.activity.getFilesDir() + File.separator + "p Block NCERT").delete();
        NcertChem.startDownload(this.activity, "http://downloads.example/NCERT/Chem/p%20Block%20NCERT.pdf");
    }
}
