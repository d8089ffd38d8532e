/*
 * Handles the Moving Charges and Magnetism chapter in NcertPhysics. The chapter opens in
 * MuPDFActivity when both the file in app storage and a default-preferences key of that name
 * exist. Otherwise the file is deleted and NcertPhysics.downloadFile fetches it.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class MovingChargesClick implements View.OnClickListener {
    private NcertPhysics activity;

    MovingChargesClick(NcertPhysics ncertPhysics) {
        this.activity = ncertPhysics;
    }

    @Override
    public final void onClick(View view) {
        // The same string serves as both the file name and the preference key. Both must be
        // present before the file is opened.
        if (new File(this.activity.getFilesDir() + File.separator + "Moving Charges and Magnetism NCERT").exists() && PreferenceManager.getDefaultSharedPreferences(this.activity.getApplicationContext()).contains("Moving Charges and Magnetism NCERT")) {
            Intent intent = new Intent(this.activity.getApplicationContext(), MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(this.activity.getFilesDir() + File.separator + "Moving Charges and Magnetism NCERT"));
            intent.putExtra("StartedBy", "native");
            this.activity.startActivity(intent);
            // Return here so an opened file is never deleted or downloaded again.
            return;
        }
        // A file lacking its preference key is deleted before downloadFile is called.
        new File(this.activity.getFilesDir() + File.separator + "Moving Charges and Magnetism NCERT").delete();
        NcertPhysics.downloadFile(this.activity, "http://downloads.example/NCERT/Physics/Moving%20Charges%20and%20Magnetism%20NCERT.pdf");
    }
}
