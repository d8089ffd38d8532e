/*
 * Opens the Solid State chapter in the MuPDF viewer if its file and matching preference entry
 * exist. If either is missing, it deletes the file and starts the download again.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class SolidStatePdfListener implements View.OnClickListener {
	private NcertChem activity;

	SolidStatePdfListener(NcertChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		File pdf = new File(activity.getFilesDir() + File.separator
				+ "Solid State NCERT");
		// The file name and the preference key must stay identical, or the stored chapter is
		// downloaded again on every click.
		if (pdf.exists() && PreferenceManager.getDefaultSharedPreferences(activity
				.getApplicationContext()).contains("Solid State NCERT")) {
			Intent intent = new Intent(activity.getApplicationContext(),
					MuPDFActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			// The viewer receives the file path as a Uri with no scheme.
			intent.setData(Uri.parse(activity.getFilesDir() + File.separator
					+ "Solid State NCERT"));
			intent.putExtra("StartedBy", "native");
			activity.startActivity(intent);
		} else {
			File leftover = new File(activity.getFilesDir() + File.separator
					+ "Solid State NCERT");
			// Clearing the path first keeps a partial file from lingering when the download
			// restarts.
			leftover.delete();
			NcertChem
					.startDownload(activity, "https://storage.googleapis.com/example-bucket/NCERT/Chem/Solid%20State%20NCERT.pdf");
		}
	}
}
