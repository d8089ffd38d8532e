/*
 * Opens the Solutions chapter PDF in MuPDFActivity when it is present, and otherwise deletes any
 * copy and calls NcertChem.startDownload with its URL. Being present needs both a "Solutions
 * NCERT" file in the app's files directory and a default preference key of that name.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class ChemSolutionsClickListener implements OnClickListener {
	private NcertChem chem;

	ChemSolutionsClickListener(NcertChem chem) {
		this.chem = chem;
	}

	@Override
	public final void onClick(View v) {

		// If the file exists but the key does not, the else branch still runs.
		if (new File(chem.getFilesDir() + File.separator
				+ "Solutions NCERT").exists()
				&& PreferenceManager
						.getDefaultSharedPreferences(
								chem.getApplicationContext()).contains(
								"Solutions NCERT")) {
			Intent openPaperIntent = new Intent(
					chem.getApplicationContext(), MuPDFActivity.class);
			openPaperIntent.setAction(Intent.ACTION_VIEW);
			// Uri.parse is given the same plain path that the existence check used.
			openPaperIntent
					.setData(Uri.parse(chem.getFilesDir()
							+ File.separator
							+ "Solutions NCERT"));
			openPaperIntent.putExtra("StartedBy", "native");
			chem.startActivity(openPaperIntent);
		} else {
			new File(chem.getFilesDir()
					+ File.separator
					+ "Solutions NCERT").delete();
			NcertChem
					.startDownload(
							chem,
							"http://storage.example/studyapp/NCERT/Chem/Solutions%20NCERT.pdf");
		}

	}
}
