/*
 * Opens the chapter on nitrogen-containing organic compounds in the MuPDF viewer when its stored
 * file and preference entry are both present. Otherwise it deletes the file path and starts a new
 * download through NcertChem.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class NitrogenPdfListener implements View.OnClickListener {
	private NcertChem activity;

	NitrogenPdfListener(NcertChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		File pdf = new File(activity.getFilesDir() + File.separator
				+ "Organic Compounds Containing Nitrogen NCERT");
		// If the entry is missing, even an existing file is treated as unusable and downloaded
		// again.
		if (pdf.exists() && PreferenceManager.getDefaultSharedPreferences(activity
				.getApplicationContext()).contains("Organic Compounds Containing Nitrogen NCERT")) {
			Intent intent = new Intent(activity.getApplicationContext(),
					MuPDFActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			// The data is a plain filesystem path parsed as a Uri, with no file scheme added.
			intent.setData(Uri.parse(activity.getFilesDir() + File.separator
					+ "Organic Compounds Containing Nitrogen NCERT"));
			intent.putExtra("StartedBy", "native");
			activity.startActivity(intent);
		} else {
			File leftover = new File(activity.getFilesDir() + File.separator
					+ "Organic Compounds Containing Nitrogen NCERT");
			// delete() only returns false when no file exists, so this is fine before a first
			// download.
			leftover.delete();
			NcertChem
					.startDownload(activity, "https://storage.googleapis.com/example-bucket/NCERT/Chem/Organic%20Compounds%20Containing%20Nitrogen%20NCERT.pdf");
		}
	}
}
