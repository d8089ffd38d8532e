/*
 * Opens the Linear Programming chapter PDF in MuPDFActivity if it is already stored, and otherwise
 * fetches it through NcertMaths.downloadFile. Being stored needs a "Linear Programming NCERT" file
 * in the app's files directory and a default shared preferences key spelled the same way.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class MathsLinearProgrammingClickListener implements
OnClickListener {
	private NcertMaths maths;

	MathsLinearProgrammingClickListener(NcertMaths maths) {
		this.maths = maths;
	}

	@Override
	public final void onClick(View v) {

		if (new File(maths.getFilesDir() + File.separator
				+ "Linear Programming NCERT").exists()
				&& PreferenceManager
						.getDefaultSharedPreferences(
								maths.getApplicationContext()).contains(
										"Linear Programming NCERT")) {
			Intent openPaperIntent = new Intent(
					maths.getApplicationContext(), MuPDFActivity.class);
			openPaperIntent.setAction(Intent.ACTION_VIEW);
			openPaperIntent
			.setData(Uri.parse(maths.getFilesDir()
					+ File.separator
					+ "Linear Programming NCERT"));
			openPaperIntent.putExtra("StartedBy", "native");
			maths.startActivity(openPaperIntent);
		} else {
			// Reached when either condition fails. The file under that name is deleted before the
			// download is asked for, so no copy without a key is kept.
			new File(maths.getFilesDir()
					+ File.separator
					+ "Linear Programming NCERT")
					.delete();
			NcertMaths
			.downloadFile(
					maths,
					"http://storage.example/studyapp/NCERT/Maths/Linear%20Programming%20NCERT.pdf");
		}

	}
}
