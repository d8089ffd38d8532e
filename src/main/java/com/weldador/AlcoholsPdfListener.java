/*
 * Opens the stored Alcohols chapter PDF in the MuPDF viewer when it is present. Otherwise it
 * clears any leftover file and starts a new download through NcertChem.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class AlcoholsPdfListener implements View.OnClickListener {
	private NcertChem activity;

	AlcoholsPdfListener(NcertChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		File pdf = new File(activity.getFilesDir() + File.separator
				+ "Alcohols, Phenols and Ethers NCERT");
		// Both the file and a default-preferences entry of the same name must be present. A file
		// with no entry counts as not downloaded and is fetched again.
		if (pdf.exists() && PreferenceManager.getDefaultSharedPreferences(activity
				.getApplicationContext()).contains("Alcohols, Phenols and Ethers NCERT")) {
			Intent intent = new Intent(activity.getApplicationContext(),
					MuPDFActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(activity.getFilesDir() + File.separator
					+ "Alcohols, Phenols and Ethers NCERT"));
			intent.putExtra("StartedBy", "native");
			activity.startActivity(intent);
		} else {
			File leftover = new File(activity.getFilesDir() + File.separator
					+ "Alcohols, Phenols and Ethers NCERT");
			// delete() returns false when nothing is there, so a first download goes through this
			// line without error.
			leftover.delete();
			NcertChem
					.startDownload(activity, "https://storage.googleapis.com/example-bucket/NCERT/Chem/Alcohols,%20Phenols%20and%20Ethers%20NCERT.pdf");
		}
	}
}
