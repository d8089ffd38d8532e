/*
 * Opens the Polymers chapter PDF in the MuPDF viewer when it is already stored. Otherwise it
 * clears the path and starts a download through NcertChem.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class PolymersPdfListener implements View.OnClickListener {
	private NcertChem activity;

	PolymersPdfListener(NcertChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		File pdf = new File(activity.getFilesDir() + File.separator
				+ "Polymers NCERT");
		// A file with no same-named preference key is treated as incomplete and fetched again.
		if (pdf.exists() && PreferenceManager.getDefaultSharedPreferences(activity
				.getApplicationContext()).contains("Polymers NCERT")) {
			Intent intent = new Intent(activity.getApplicationContext(),
					MuPDFActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(activity.getFilesDir() + File.separator
					+ "Polymers NCERT"));
			// The "native" value of the "StartedBy" extra goes to the viewer with every launch.
			intent.putExtra("StartedBy", "native");
			activity.startActivity(intent);
		} else {
			File leftover = new File(activity.getFilesDir() + File.separator
					+ "Polymers NCERT");
			// Removing the old file first makes the download start from an empty path.
			leftover.delete();
			NcertChem
					.startDownload(activity, ("https://storage.googleapis.com/example-bucket/NCERT/Chem/Polymers%20NCERT.pdf"));
		}
	}
}
