/*
 * Opens the Vector Algebra chapter PDF in MuPDFActivity if a copy is ready, and otherwise starts
 * fetching it. A copy is ready only when the app's files directory holds a "Vector Algebra NCERT"
 * file and the default shared preferences contain that name as a key.
 */
package com.weldador;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;

final class MathsVectorAlgebraClickListener implements
OnClickListener {
	private NcertMaths maths;

	MathsVectorAlgebraClickListener(NcertMaths maths) {
		this.maths = maths;
	}

	@Override
	public final void onClick(View v) {

		if (new File(maths.getFilesDir() + File.separator
				+ "Vector Algebra NCERT").exists()
				&& PreferenceManager
						.getDefaultSharedPreferences(
								maths.getApplicationContext()).contains(
										"Vector Algebra NCERT")) {
			Intent openPaperIntent = new Intent(
					maths.getApplicationContext(), MuPDFActivity.class);
			openPaperIntent.setAction(Intent.ACTION_VIEW);
			openPaperIntent.setData(Uri.parse(maths.getFilesDir()
					+ File.separator
					+ "Vector Algebra NCERT"));
			openPaperIntent.putExtra("StartedBy", "native");
			maths.startActivity(openPaperIntent);
		} else {
			// Any file that failed the check is deleted before NcertMaths.downloadFile receives
			// the chapter URL.
			new File(maths.getFilesDir() + File.separator
					+ "Vector Algebra NCERT").delete();
			NcertMaths
					.downloadFile(
							maths,
							"http://storage.example/studyapp/NCERT/Maths/Vector%20Algebra%20NCERT.pdf");
		}

	}
}
