/*
 * Opens the FullGenPhysics activity on click. The Intent is built with the application context,
 * and the activity is started through the held fragment.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class OpenFullGenPhysicsListener implements View.OnClickListener {
	private FullGenFragment fragment;

	OpenFullGenPhysicsListener(FullGenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.fragment.getActivity()
				.getApplicationContext(), FullGenPhysics.class);
		this.fragment.startActivity(intent);
	}
}
