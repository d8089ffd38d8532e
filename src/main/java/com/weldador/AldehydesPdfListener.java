/*
 * Opens the Aldehydes chapter PDF in the MuPDF viewer when it has been saved before, and otherwise
 * removes any stale copy and downloads it again through NcertChem.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class AldehydesPdfListener implements View.OnClickListener {
	private NcertChem activity;

	AldehydesPdfListener(NcertChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		File pdf = new File(activity.getFilesDir() + File.separator
				+ "Aldehydes, Ketones, and Carboxylic Acids NCERT");
		// The file's existence alone is not enough. The preference key must also exist, so an
		// interrupted download with no key goes to the else branch.
		if (pdf.exists() && PreferenceManager.getDefaultSharedPreferences(activity
				.getApplicationContext()).contains("Aldehydes, Ketones, and Carboxylic Acids NCERT")) {
			Intent intent = new Intent(activity.getApplicationContext(),
					MuPDFActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			// The data is a bare file path with no scheme, parsed as a Uri for the viewer.
			intent.setData(Uri.parse(activity.getFilesDir() + File.separator
					+ "Aldehydes, Ketones, and Carboxylic Acids NCERT"));
			intent.putExtra("StartedBy", "native");
			activity.startActivity(intent);
		} else {
			File leftover = new File(activity.getFilesDir() + File.separator
					+ "Aldehydes, Ketones, and Carboxylic Acids NCERT");
			// Removing the old file first keeps a partial copy from being mixed up with the new
			// download.
			leftover.delete();
			NcertChem
					.startDownload(activity, "https://storage.googleapis.com/example-bucket/NCERT/Chem/Aldehydes,%20Ketones,%20and%20Carboxylic%20Acids%20NCERT.pdf");
		}
	}
}
