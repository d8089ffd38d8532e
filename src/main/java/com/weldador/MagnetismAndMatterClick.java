/*
 * Handles the Magnetism and Matter chapter in NcertPhysics. When the file exists in app storage
 * and a default-preferences key of the same name exists, MuPDFActivity opens it. Otherwise the
 * file is deleted and NcertPhysics.downloadFile is called.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class MagnetismAndMatterClick implements View.OnClickListener {
    private NcertPhysics activity;

    MagnetismAndMatterClick(NcertPhysics ncertPhysics) {
        this.activity = ncertPhysics;
    }

    @Override
    public final void onClick(View view) {
        // Both conditions are needed. A leftover file without its key goes down the download path.
        if (new File(this.activity.getFilesDir() + File.separator + "Magnetism and Matter NCERT").exists() && PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).contains("Magnetism and Matter NCERT")) {
            Intent intent = new Intent(this.activity.getApplicationContext(), MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            // The plain storage path, not percent-encoded, is what MuPDFActivity receives as data.
            intent.setData(Uri.parse(this.activity.getFilesDir() + File.separator + "Magnetism and Matter NCERT"));
            intent.putExtra("StartedBy", "native");
            this.activity.startActivity(intent);
            return;
        }
        // A file without its key is deleted, then downloadFile gets the URL.
        new File(this.activity.getFilesDir() + File.separator + "Magnetism and Matter NCERT").delete();
        NcertPhysics.downloadFile(this.activity, "http://downloads.example/NCERT/Physics/Magnetism%20and%20Matter.pdf");
    }
}
