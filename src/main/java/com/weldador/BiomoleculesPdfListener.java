/*
 * Shows the Biomolecules chapter in the MuPDF viewer if its file and matching preference entry
 * exist. If either is missing, it deletes the file and starts the download again.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class BiomoleculesPdfListener implements View.OnClickListener {
	private NcertChem activity;

	BiomoleculesPdfListener(NcertChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		File pdf = new File(activity.getFilesDir() + File.separator
				+ "Biomolecules NCERT");
		// The check uses the application's default SharedPreferences, keyed by the same name as
		// the file.
		if (pdf.exists() && PreferenceManager.getDefaultSharedPreferences(activity
				.getApplicationContext()).contains("Biomolecules NCERT")) {
			Intent intent = new Intent(activity.getApplicationContext(),
					MuPDFActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(activity.getFilesDir() + File.separator
					+ "Biomolecules NCERT"));
			// The viewer receives the "StartedBy" extra set to "native" along with the path.
			intent.putExtra("StartedBy", "native");
			activity.startActivity(intent);
		} else {
			File leftover = new File(activity.getFilesDir() + File.separator
					+ "Biomolecules NCERT");
			// Deleting first ensures the download starts from an empty path.
			leftover.delete();
			NcertChem
					.startDownload(activity, "https://storage.googleapis.com/example-bucket/NCERT/Chem/Biomolecules.pdf");
		}
	}
}
