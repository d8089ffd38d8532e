/*
 * Lets NcertMaths open the "Inverse Trigonometric Functions NCERT" PDF: with the file on disk and
 * its name stored as a preference key, MuPDFActivity shows it; without either, the file is removed
 * and NcertMaths.downloadFile is asked for a new copy.
 */
package com.weldador;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class InverseTrigonometryClickListener implements View.OnClickListener {
    InverseTrigonometryClickListener(NcertMaths activity) {
        this.activity = activity;
    }

    /**
     * Set once in the constructor and used for storage, context and navigation.
     */
    private NcertMaths activity;

    public final void onClick(View v) {

        File check = new File(activity.getFilesDir() + File.separator + "Inverse Trigonometric Functions NCERT");
        SharedPreferences cacheCheck = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());

        // exists is evaluated first, so contains runs only when the file is there.
        if (check.exists() && cacheCheck.contains("Inverse Trigonometric Functions NCERT")) {
            Intent intent = new Intent(activity.getApplicationContext(), MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(activity.getFilesDir() + File.separator + "Inverse Trigonometric Functions NCERT"));
            intent.putExtra("StartedBy", "native");
            activity.startActivity(intent);
        } else {
            File file = new File(activity.getFilesDir() + File.separator + "Inverse Trigonometric Functions NCERT");
            // delete returns false without error when the file is missing.
            file.delete();
            NcertMaths.downloadFile(activity, "http://files.example/NCERT/Maths/Inverse%20Trigonometric%20Functions%20NCERT.pdf");
        }
    }

}
