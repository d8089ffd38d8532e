/*
 * Opens the Surface Chemistry chapter PDF in MuPDFActivity if a copy is ready, and otherwise
 * fetches it. A copy is ready when a "Surface Chemistry NCERT" file exists in the app's files
 * directory and the default shared preferences hold a key with exactly that name.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class ChemSurfaceChemistryClickListener implements OnClickListener {
	private NcertChem chem;

	ChemSurfaceChemistryClickListener(NcertChem chem) {
		this.chem = chem;
	}

	@Override
	public final void onClick(View v) {

		if (new File(chem.getFilesDir() + File.separator
				+ "Surface Chemistry NCERT").exists()
				&& PreferenceManager
						.getDefaultSharedPreferences(
								chem.getApplicationContext()).contains(
								"Surface Chemistry NCERT")) {
			Intent openPaperIntent = new Intent(
					chem.getApplicationContext(), MuPDFActivity.class);
			openPaperIntent.setAction(Intent.ACTION_VIEW);
			openPaperIntent.setData(Uri.parse(chem
					.getFilesDir()
					+ File.separator
					+ "Surface Chemistry NCERT"));
			openPaperIntent.putExtra("StartedBy", "native");
			chem.startActivity(openPaperIntent);
		} else {
			// When either check fails, any file under that name is deleted before
			// NcertChem.startDownload is called. This way a file without its key is never opened.
			new File(chem.getFilesDir()
					+ File.separator
					+ "Surface Chemistry NCERT")
					.delete();
			NcertChem
					.startDownload(
							chem,
							"http://storage.example/studyapp/NCERT/Chem/Surface%20Chemistry%20NCERT.pdf");
		}

	}
}
