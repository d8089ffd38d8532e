/*
 * Opens the Haloalkanes chapter PDF in the MuPDF viewer if it was saved earlier. If it was not, it
 * removes any leftover file and hands a download to NcertChem.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class HaloalkanesPdfListener implements View.OnClickListener {
	private NcertChem activity;

	HaloalkanesPdfListener(NcertChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		File pdf = new File(activity.getFilesDir() + File.separator
				+ "Haloalkanes and Haloarenes NCERT");
		// The file and a preference entry with the same name are both required before the viewer
		// is opened.
		if (pdf.exists() && PreferenceManager.getDefaultSharedPreferences(activity
				.getApplicationContext()).contains("Haloalkanes and Haloarenes NCERT")) {
			Intent intent = new Intent(activity.getApplicationContext(),
					MuPDFActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			// An explicit Intent names MuPDFActivity directly and carries the file path as its
			// data.
			intent.setData(Uri.parse(activity.getFilesDir() + File.separator
					+ "Haloalkanes and Haloarenes NCERT"));
			intent.putExtra("StartedBy", "native");
			activity.startActivity(intent);
		} else {
			File leftover = new File(activity.getFilesDir() + File.separator
					+ "Haloalkanes and Haloarenes NCERT");
			// Clearing the path first stops a half-written file from staying next to the new
			// download.
			leftover.delete();
			NcertChem
					.startDownload(activity, "https://storage.googleapis.com/example-bucket/NCERT/Chem/Haloalkanes%20and%20Haloarenes%20NCERT.pdf");
		}
	}

}
