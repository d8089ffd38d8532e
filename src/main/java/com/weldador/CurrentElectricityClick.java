/*
 * Opens the Current Electricity chapter from NcertPhysics. If the file is in app storage and the
 * default preferences hold a key with the same name, the file is shown in MuPDFActivity. Otherwise
 * the file is deleted and NcertPhysics.downloadFile is asked to fetch it.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class CurrentElectricityClick implements View.OnClickListener {
    private NcertPhysics activity;

    CurrentElectricityClick(NcertPhysics ncertPhysics) {
        this.activity = ncertPhysics;
    }

    @Override
    public final void onClick(View view) {
        // Both checks must pass. A file on disk whose key is absent counts as not downloaded.
        if (new File(this.activity.getFilesDir() + File.separator + "Current Electricity NCERT").exists() && PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).contains("Current Electricity NCERT")) {
            Intent intent = new Intent(this.activity.getApplicationContext(), MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            // The raw path string, spaces included, becomes the intent's data Uri.
            intent.setData(Uri.parse(this.activity.getFilesDir() + File.separator + "Current Electricity NCERT"));
            intent.putExtra("StartedBy", "native");
            this.activity.startActivity(intent);
            // Returning here skips the delete and the download below.
            return;
        }
        // A file without a matching key is removed, then downloadFile receives the URL.
        new File(this.activity.getFilesDir() + File.separator + "Current Electricity NCERT").delete();
        NcertPhysics.downloadFile(this.activity, "http://downloads.example/NCERT/Physics/Current%20Electricity%20NCERT.pdf");
    }
}
