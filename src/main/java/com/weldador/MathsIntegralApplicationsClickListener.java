/*
 * Opens the Applications of Integrals chapter PDF in MuPDFActivity if a copy is ready, and
 * otherwise asks NcertMaths.downloadFile for it. A copy is ready only when the app's files
 * directory has a file named "Applications of Integrals NCERT" and the default shared preferences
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

final class MathsIntegralApplicationsClickListener implements
OnClickListener {
	private NcertMaths maths;

	MathsIntegralApplicationsClickListener(NcertMaths maths) {
		this.maths = maths;
	}

	@Override
	public final void onClick(View v) {

		if (new File(maths.getFilesDir() + File.separator
				+ "Applications of Integrals NCERT").exists()
				&& PreferenceManager
						.getDefaultSharedPreferences(
								maths.getApplicationContext()).contains(
										"Applications of Integrals NCERT")) {
			Intent openPaperIntent = new Intent(
					maths.getApplicationContext(), MuPDFActivity.class);
			openPaperIntent.setAction(Intent.ACTION_VIEW);
			openPaperIntent
			.setData(Uri
					.parse(maths.getFilesDir()
							+ File.separator
							+ "Applications of Integrals NCERT"));
			openPaperIntent.putExtra("StartedBy", "native");
			maths.startActivity(openPaperIntent);
		} else {
			// Either check failing lands here. Any leftover file is deleted so the chapter is
			// fetched again from its URL.
			new File(maths.getFilesDir()
					+ File.separator
					+ "Applications of Integrals NCERT").delete();
			NcertMaths
			.downloadFile(
					maths,
					"http://storage.example/studyapp/NCERT/Maths/Applications%20of%20Integrals%20NCERT.pdf");
		}

	}
}
