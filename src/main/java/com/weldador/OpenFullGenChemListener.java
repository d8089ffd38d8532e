/*
 * Opens the full-paper FullGenChem activity. The application context is used only to build the
 * explicit Intent, while the fragment starts the activity.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class OpenFullGenChemListener implements View.OnClickListener {
	private FullGenFragment fragment;

	OpenFullGenChemListener(FullGenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.fragment.getActivity()
				.getApplicationContext(), FullGenChem.class);
		this.fragment.startActivity(intent);
	}
}
