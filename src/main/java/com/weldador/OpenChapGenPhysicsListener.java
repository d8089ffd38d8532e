/*
 * Opens the ChapGenPhysics activity on click. The launch goes through the fragment's
 * startActivity, which needs the fragment to be attached to an activity.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class OpenChapGenPhysicsListener implements View.OnClickListener {
	private ChapGenFragment fragment;

	OpenChapGenPhysicsListener(ChapGenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.fragment.getActivity(),
				ChapGenPhysics.class);
		this.fragment.startActivity(intent);
	}
}
