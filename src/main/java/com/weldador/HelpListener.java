/*
 * Click handler that opens the CalcHelp activity, using the fragment's host activity as the Intent
 * context, so the fragment must be attached when clicked.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class HelpListener implements OnClickListener {
	private CalcFragment fragment;

	HelpListener(CalcFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View v) {
		fragment.startActivity(new Intent(fragment.getActivity(),CalcHelp.class));
	}
}
