package com.weldador;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Builds an Intent targeting CalcHelp and passes it to the fragment.
 */
final class HelpListener implements OnClickListener {
	private CalcFragment f;

	HelpListener(CalcFragment f) {
		this.f = f;
	}

	@Override
	public final void onClick(final View v) {
		Intent i = new Intent(f.getActivity(),CalcHelp.class);
		f.startActivity(i);
	}
}
