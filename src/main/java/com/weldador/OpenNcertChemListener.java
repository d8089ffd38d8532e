/*
 * Opens the NcertChem activity on click, starting it through the fragment so the fragment's host
 * activity does the launch.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class OpenNcertChemListener implements View.OnClickListener {
	private NcertFragment fragment;

	OpenNcertChemListener(NcertFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.fragment.getActivity(),
				NcertChem.class);
		this.fragment.startActivity(intent);

	}
}
