/*
 * Handles the d and f block chapter in NcertChem. A file in app storage with a matching
 * default-preferences key opens in MuPDFActivity. In every other case the file is removed and
 * NcertChem.startDownload receives the chapter's URL.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class DAndFBlockNcertClick implements View.OnClickListener {
    private NcertChem activity;

    DAndFBlockNcertClick(NcertChem ncertChem) {
        this.activity = ncertChem;
    }

    @Override
    public final void onClick(View view) {
        // The file name is also the preference key. Both must be present before the viewer is
        // used.
        if (new File(this.activity.getFilesDir() + File.separator + "d AND f BLOCK NCERT").exists() && PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).contains("d AND f BLOCK NCERT")) {
            Intent intent = new Intent(this.activity.getApplicationContext(), MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            // The unencoded storage path is parsed directly as the intent data.
            intent.setData(Uri.parse(this.activity.getFilesDir() + File.separator + "d AND f BLOCK NCERT"));
            intent.putExtra("StartedBy", "native");
            this.activity.startActivity(intent);
            return;
        }
        // The file is deleted when its key is missing, before startDownload runs.
        new File(this.activity.getFilesDir() + File.separator + "d AND f BLOCK NCERT").delete();
        NcertChem.startDownload(this.activity, "http://downloads.example/NCERT/Chem/d%20AND%20f%20BLOCK%20NCERT.pdf");
    }
}
