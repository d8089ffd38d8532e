/*
 * Opens the NcertPhysics activity on click. The Intent uses the fragment's host activity, and the
 * fragment starts it.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class OpenNcertPhysicsListener implements View.OnClickListener {
	private NcertFragment fragment;

	OpenNcertPhysicsListener(NcertFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.fragment.getActivity(),
				NcertPhysics.class);
		this.fragment.startActivity(intent);

	}
}
