/*
 * Gives NcertPhysics a handler for the "Dual Nature of Radiation and Matter NCERT" chapter that
 * views a stored copy in MuPDFActivity or, lacking one, starts NcertPhysics.downloadFile. A copy
 * counts as stored when the file exists and the default shared preferences contain its name as a
 * key.
 */
package com.weldador;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class DualNatureClickListener implements View.OnClickListener {
    DualNatureClickListener(NcertPhysics activity) {
        this.activity = activity;
    }

    private NcertPhysics activity;

    public final void onClick(View v) {

        File check = new File(activity.getFilesDir() + File.separator + "Dual Nature of Radiation and Matter NCERT");
        SharedPreferences cacheCheck = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());

        // Only the presence of the key is checked, so whatever value is stored under it does not
        // matter.
        if (check.exists() && cacheCheck.contains("Dual Nature of Radiation and Matter NCERT")) {
            Intent intent = new Intent(activity.getApplicationContext(), MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(activity.getFilesDir() + File.separator + "Dual Nature of Radiation and Matter NCERT"));
            intent.putExtra("StartedBy", "native");
            activity.startActivity(intent);
        } else {
            File file = new File(activity.getFilesDir() + File.separator + "Dual Nature of Radiation and Matter NCERT");
            // A prior copy is dropped before the new request.
            file.delete();
            NcertPhysics.downloadFile(activity, "http://files.example/NCERT/Physics/Dual%20Nature%20of%20Radiation%20and%20Matter%20NCERT.pdf");
        }
    }
}
