/*
 * Handles taps on the "Electrostatic Potential And Capacitance NCERT" chapter: a copy present on
 * disk and listed as a key in default shared preferences is shown in MuPDFActivity, and otherwise
 * any file at that path is deleted and NcertPhysics.downloadFile receives the chapter's URL.
 */
package com.weldador;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class ElectrostaticPotentialClickListener implements View.OnClickListener {
    ElectrostaticPotentialClickListener(NcertPhysics activity) {
        this.activity = activity;
    }

    private NcertPhysics activity;

    public final void onClick(View v) {

        // Built under the app's private files directory, so no storage permission is involved.
        File check = new File(activity.getFilesDir() + File.separator + "Electrostatic Potential And Capacitance NCERT");
        SharedPreferences cacheCheck = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());

        if (check.exists() && cacheCheck.contains("Electrostatic Potential And Capacitance NCERT")) {
            Intent intent = new Intent(activity.getApplicationContext(), MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            // Passing the plain path through Uri.parse yields a Uri without a scheme.
            intent.setData(Uri.parse(activity.getFilesDir() + File.separator + "Electrostatic Potential And Capacitance NCERT"));
            intent.putExtra("StartedBy", "native");
            activity.startActivity(intent);
        } else {
            File file = new File(activity.getFilesDir() + File.separator + "Electrostatic Potential And Capacitance NCERT");
            file.delete();
            NcertPhysics.downloadFile(activity, "http://files.example/NCERT/Physics/Electrostatic%20Potential%20And%20Capacitance%20NCERT.pdf");
        }
    }
}
