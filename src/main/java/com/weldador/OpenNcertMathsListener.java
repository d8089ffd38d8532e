/*
 * Opens the NcertMaths activity on click. The fragment's host activity builds the Intent, and the
 * fragment starts it.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class OpenNcertMathsListener implements View.OnClickListener {
	private NcertFragment fragment;

	OpenNcertMathsListener(NcertFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.fragment.getActivity(),
				NcertMaths.class);
		this.fragment.startActivity(intent);

	}
}
