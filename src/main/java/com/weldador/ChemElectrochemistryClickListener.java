/*
 * Opens the Electrochemistry chapter PDF in MuPDFActivity if a copy is ready, and otherwise starts
 * fetching it. A copy is ready only when the app's files directory holds a file named
 * "Electrochemistry NCERT" and the default shared preferences contain that same name as a key.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class ChemElectrochemistryClickListener implements OnClickListener {
	private NcertChem chem;

	ChemElectrochemistryClickListener(NcertChem chem) {
		this.chem = chem;
	}

	@Override
	public final void onClick(View v) {

		if (new File(chem.getFilesDir() + File.separator
				+ "Electrochemistry NCERT").exists()
				&& PreferenceManager
						.getDefaultSharedPreferences(
								chem.getApplicationContext()).contains(
								"Electrochemistry NCERT")) {
			Intent openPaperIntent = new Intent(
					chem.getApplicationContext(), MuPDFActivity.class);
			openPaperIntent.setAction(Intent.ACTION_VIEW);
			openPaperIntent.setData(Uri.parse(chem
					.getFilesDir()
					+ File.separator
					+ "Electrochemistry NCERT"));
			openPaperIntent.putExtra("StartedBy", "native");
			chem.startActivity(openPaperIntent);
		} else {
			// Reached when either check fails, for example a file on disk with no key. Any such
			// file is deleted first, then NcertChem.startDownload gets the chapter's PDF URL.
			new File(chem.getFilesDir()
					+ File.separator
					+ "Electrochemistry NCERT")
					.delete();
			NcertChem
					.startDownload(
							chem,
							"http://storage.example/studyapp/NCERT/Chem/Electrochemistry%20NCERT.pdf");
		}

	}
}
