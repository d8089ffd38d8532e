/*
 * Opens the ChapGenChemistry activity when clicked. It starts the activity through the fragment,
 * which passes the launch to its host activity.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class OpenChapGenChemistryListener implements View.OnClickListener {
	private ChapGenFragment fragment;

	OpenChapGenChemistryListener(ChapGenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		// The fragment's host activity serves as the context for this explicit Intent.
		Intent intent = new Intent(this.fragment.getActivity(),
				ChapGenChemistry.class);
		this.fragment.startActivity(intent);
	}
}
