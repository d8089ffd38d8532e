/*
 * Opens the ChapGenMaths activity on click. It starts the activity through the held fragment, so
 * the fragment must be attached at that moment.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class OpenChapGenMathsListener implements View.OnClickListener {
	private ChapGenFragment fragment;

	OpenChapGenMathsListener(ChapGenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.fragment.getActivity(),
				ChapGenMaths.class);
		this.fragment.startActivity(intent);
	}
}
