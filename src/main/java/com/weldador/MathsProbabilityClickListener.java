/*
 * Opens the Probability chapter PDF in MuPDFActivity if a copy is ready, and otherwise deletes any
 * copy and starts NcertMaths.downloadFile. A copy is ready only when both the "Probability NCERT"
 * file and a default preference key of that name exist.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class MathsProbabilityClickListener implements
OnClickListener {
	private NcertMaths maths;

	MathsProbabilityClickListener(NcertMaths maths) {
		this.maths = maths;
	}

	@Override
	public final void onClick(View v) {

		// The file name and the preference key are the same string, so renaming one without the
		// other would make every click download again.
		if (new File(maths.getFilesDir() + File.separator
				+ "Probability NCERT")
				.exists()
				&& PreferenceManager
						.getDefaultSharedPreferences(
								maths.getApplicationContext()).contains(
										"Probability NCERT")) {
			Intent openPaperIntent = new Intent(
					maths.getApplicationContext(), MuPDFActivity.class);
			openPaperIntent.setAction(Intent.ACTION_VIEW);
			openPaperIntent.setData(Uri.parse(maths.getFilesDir()
					+ File.separator + "Probability NCERT"));
			openPaperIntent.putExtra("StartedBy", "native");
			maths.startActivity(openPaperIntent);
		} else {
			new File(maths.getFilesDir() + File.separator
					+ "Probability NCERT").delete();
			NcertMaths.downloadFile(maths,
					"http://storage.example/studyapp/NCERT/Maths/Probability%20NCERT.pdf");
		}

	}
}
