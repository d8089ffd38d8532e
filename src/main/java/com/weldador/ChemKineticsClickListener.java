/*
 * Opens the Chemical Kinetics chapter PDF in MuPDFActivity if a copy is ready, and otherwise
 * starts fetching it through NcertChem.startDownload. A copy is ready when the app's files
 * directory holds a file named "Chemical Kinetics NCERT" and the default shared preferences
 * contain that name as a key.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class ChemKineticsClickListener implements
OnClickListener {
	private NcertChem chem;

	ChemKineticsClickListener(NcertChem chem) {
		this.chem = chem;
	}

	@Override
	public final void onClick(View v) {

		if (new File(chem.getFilesDir() + File.separator
				+ "Chemical Kinetics NCERT").exists()
				&& PreferenceManager
						.getDefaultSharedPreferences(
								chem.getApplicationContext()).contains(
										"Chemical Kinetics NCERT")) {
			Intent openPaperIntent = new Intent(
					chem.getApplicationContext(), MuPDFActivity.class);
			openPaperIntent.setAction(Intent.ACTION_VIEW);
			openPaperIntent.setData(Uri.parse(chem
					.getFilesDir()
					+ File.separator
					+ "Chemical Kinetics NCERT"));
			openPaperIntent.putExtra("StartedBy", "native");
			chem.startActivity(openPaperIntent);
		} else {
			// Reached when either check fails, including a file that has no key. The file is
			// deleted so the download starts from nothing.
			new File(chem.getFilesDir()
					+ File.separator
					+ "Chemical Kinetics NCERT").delete();
			NcertChem
					.startDownload(
							chem,
							"http://storage.example/studyapp/NCERT/Chem/Chemical%20Kinetics%20NCERT.pdf");
		}

	}
}
