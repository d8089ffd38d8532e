/*
 * Opens the FullGenMaths activity on click. The application context only names the target, and the
 * fragment's startActivity does the launch.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class OpenFullGenMathsListener implements View.OnClickListener {
	private FullGenFragment fragment;

	OpenFullGenMathsListener(FullGenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.fragment.getActivity()
				.getApplicationContext(), FullGenMaths.class);
		this.fragment.startActivity(intent);
	}
}
