/*
 * Shows the Chemistry in Everyday Life chapter in the MuPDF viewer once it is stored. If it is not
 * stored, the listener deletes any old file and starts a fresh download.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class EverydayLifePdfListener implements View.OnClickListener {
	private NcertChem activity;

	EverydayLifePdfListener(NcertChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		File pdf = new File(activity.getFilesDir() + File.separator
				+ "Chemistry in Everyday Life");
		// The file name and the preference key are both "Chemistry in Everyday Life", with no
		// suffix, and must match exactly.
		if (pdf.exists() && PreferenceManager.getDefaultSharedPreferences(activity
				.getApplicationContext()).contains("Chemistry in Everyday Life")) {
			Intent intent = new Intent(activity.getApplicationContext(),
					MuPDFActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(activity.getFilesDir() + File.separator
					+ "Chemistry in Everyday Life"));
			// The "StartedBy" extra is passed to the viewer with the value "native".
			intent.putExtra("StartedBy", "native");
			activity.startActivity(intent);
		} else {
			File leftover = new File(activity.getFilesDir() + File.separator
					+ "Chemistry in Everyday Life");
			// Clearing the path first means the new download never starts on top of an existing
			// file.
			leftover.delete();
			NcertChem
					.startDownload(activity, "https://storage.googleapis.com/example-bucket/NCERT/Chem/Chemistry%20in%20Everyday%20Life.pdf");
		}
	}
}
