package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

/**
 * Opens the Three Dimensional Geometry chapter PDF in MuPDFActivity when it is stored, and
 * otherwise fetches it through NcertMaths.downloadFile. Being stored needs a file named "Three
 * Dimensional Geometry NCERT" in the app's files directory and a default shared preferences key
 * with that exact name.
 */
final class MathsThreeDGeometryClickListener implements
OnClickListener {
	private NcertMaths maths;

	MathsThreeDGeometryClickListener(NcertMaths maths) {
		this.maths = maths;
	}

	@Override
	public final void onClick(View v) {

		if (new File(maths.getFilesDir() + File.separator
				+ "Three Dimensional Geometry NCERT").exists()
				&& PreferenceManager
						.getDefaultSharedPreferences(
								maths.getApplicationContext()).contains(
										"Three Dimensional Geometry NCERT")) {
			Intent openPaperIntent = new Intent(
					maths.getApplicationContext(), MuPDFActivity.class);
			openPaperIntent.setAction(Intent.ACTION_VIEW);
			openPaperIntent
			.setData((Uri.parse(maths.getFilesDir()
					+ File.separator
					+ "Three Dimensional Geometry NCERT")));
			openPaperIntent.putExtra("StartedBy", "native");
			maths.startActivity(openPaperIntent);
		} else {
			// Either check failing lands here. A file on disk that has no key is deleted so the
			// chapter is fetched again.
			new File(maths.getFilesDir()
					+ File.separator
					+ "Three Dimensional Geometry NCERT")
					.delete();
			NcertMaths
			.downloadFile(
					maths,
					"http://storage.example/studyapp/NCERT/Maths/Three%20Dimensional%20Geometry%20NCERT.pdf");
		}

	}
}
