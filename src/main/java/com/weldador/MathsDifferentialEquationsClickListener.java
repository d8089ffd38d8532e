/*
 * Opens the Differential Equations chapter PDF in MuPDFActivity if it is stored, and otherwise
 * downloads it through NcertMaths.downloadFile. Being stored needs both a file named "Differential
 * Equations NCERT" in the app's files directory and a default shared preferences key of the same
 * name.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class MathsDifferentialEquationsClickListener implements
OnClickListener {
	private NcertMaths maths;

	MathsDifferentialEquationsClickListener(NcertMaths maths) {
		this.maths = maths;
	}

	@Override
	public final void onClick(View v) {

		if (new File(maths.getFilesDir() + File.separator
				+ "Differential Equations NCERT").exists()
				&& PreferenceManager
						.getDefaultSharedPreferences(
								maths.getApplicationContext()).contains(
										"Differential Equations NCERT")) {
			Intent openPaperIntent = new Intent(
					maths.getApplicationContext(), MuPDFActivity.class);
			openPaperIntent.setAction(Intent.ACTION_VIEW);
			openPaperIntent
			.setData(Uri
					.parse(maths.getFilesDir()
							+ File.separator
							+ "Differential Equations NCERT"));
			openPaperIntent.putExtra("StartedBy", "native");
			maths.startActivity(openPaperIntent);
		} else {
			// Reached when either check fails, such as a file with no key. Any such file is
			// deleted before the download is requested, so it is never opened.
			new File(maths.getFilesDir()
					+ File.separator
					+ "Differential Equations NCERT").delete();
			NcertMaths
			.downloadFile(
					maths,
					"http://storage.example/studyapp/NCERT/Maths/Differential%20Equations%20NCERT.pdf");
		}

	}
}
