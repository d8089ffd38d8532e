/*
 * Opens the Coordination Compounds chapter PDF from internal storage in the MuPDF viewer when it
 * is ready. Otherwise it deletes whatever is at that path and downloads it through NcertChem.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class CoordinationCompoundsPdfListener implements View.OnClickListener {
	private NcertChem activity;

	CoordinationCompoundsPdfListener(NcertChem activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		File pdf = new File(activity.getFilesDir() + File.separator
				+ "Coordination Compounds NCERT");
		// The check needs two conditions. If the file is there but the preference key is absent,
		// the file is treated as incomplete and replaced.
		if (pdf.exists() && PreferenceManager.getDefaultSharedPreferences(activity
				.getApplicationContext()).contains("Coordination Compounds NCERT")) {
			Intent intent = new Intent(activity.getApplicationContext(),
					MuPDFActivity.class);
			intent.setAction(Intent.ACTION_VIEW);
			// The path is rebuilt here rather than reusing pdf, so both must keep the same name.
			intent.setData(Uri.parse(activity.getFilesDir() + File.separator
					+ "Coordination Compounds NCERT"));
			intent.putExtra("StartedBy", "native");
			activity.startActivity(intent);
		} else {
			File leftover = new File(activity.getFilesDir() + File.separator
					+ "Coordination Compounds NCERT");
			// delete() raises no error on a missing file; it just returns false, which is ignored.
			leftover.delete();
			NcertChem
					.startDownload(activity, "https://storage.googleapis.com/example-bucket/NCERT/Chem/Coordination%20Compounds%20NCERT.pdf");
		}
	}
}
