/*
 * Opens the chapter on isolation of elements in MuPDFActivity if it is already stored, and
 * otherwise asks NcertChem.startDownload for it. The stored check, the viewer path and the
 * preference key all use one long chapter name, so changing it in only one place would stop the
 * stored copy from being found.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class ChemIsolationClickListener implements OnClickListener {
	private NcertChem chem;

	ChemIsolationClickListener(NcertChem chem) {
		this.chem = chem;
	}

	@Override
	public final void onClick(View v) {

		// Both conditions must hold. A file that exists without its preference key is sent to the
		// download branch just like a missing file.
		if (new File(chem.getFilesDir()
				+ File.separator
				+ "General Principles and Processes of Isolation of Elements NCERT")
				.exists()
				&& PreferenceManager
						.getDefaultSharedPreferences(
								chem.getApplicationContext())
						.contains(
								"General Principles and Processes of Isolation of Elements NCERT")) {
			Intent openPaperIntent = new Intent(
					chem.getApplicationContext(), MuPDFActivity.class);
			openPaperIntent.setAction(Intent.ACTION_VIEW);
			openPaperIntent
					.setData(Uri
							.parse(chem.getFilesDir()
									+ File.separator
									+ "General Principles and Processes of Isolation of Elements NCERT"));
			// The viewer is started with the extra StartedBy set to native, the same value the
			// other chapter listeners pass.
			openPaperIntent.putExtra("StartedBy", "native");
			chem.startActivity(openPaperIntent);
		} else {
			// The leftover file is removed before the download is requested, so no stale copy
			// stays under this name.
			new File(
					chem.getFilesDir()
							+ File.separator
							+ "General Principles and Processes of Isolation of Elements NCERT")
					.delete();
			NcertChem
					.startDownload(
							chem,
							"http://storage.example/studyapp/NCERT/Chem/General%20Principles%20and%20Processes%20of%20Isolation%20of%20Elements%20NCERT.pdf");
		}

	}
}
