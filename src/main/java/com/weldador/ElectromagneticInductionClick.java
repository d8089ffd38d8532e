/*
 * Opens the Electromagnetic Induction chapter for NcertPhysics. It shows the chapter in
 * MuPDFActivity only when the file exists in app storage and the default preferences contain a key
 * with the same name. Otherwise it deletes the file and calls NcertPhysics.downloadFile.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class ElectromagneticInductionClick implements View.OnClickListener {
    private NcertPhysics activity;

    ElectromagneticInductionClick(NcertPhysics ncertPhysics) {
        this.activity = ncertPhysics;
    }

    @Override
    public final void onClick(View view) {
        // The key check stops a file that is present but unrecorded from being opened.
        if (new File(this.activity.getFilesDir() + File.separator + "Electromagnetic Induction NCERT").exists() && PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).contains("Electromagnetic Induction NCERT")) {
            Intent intent = new Intent(this.activity.getApplicationContext(), MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(this.activity.getFilesDir() + File.separator + "Electromagnetic Induction NCERT"));
            intent.putExtra("StartedBy", "native");
            this.activity.startActivity(intent);
            return;
        }
        // The file is deleted whenever its key is missing, and then downloadFile is called.
        new File(this.activity.getFilesDir() + File.separator + "Electromagnetic Induction NCERT").delete();
        // File.delete above returns false without throwing when no file exists, so this call is
        // reached either way.
        NcertPhysics.downloadFile(this.activity, "http://downloads.example/NCERT/Physics/Electromagnetic%20Inducion.pdf");
    }
}
