/*
 * Finishes the activity it was built with when its view is clicked, closing that screen.
 */
package com.weldador;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	
	private ChapGenChemistryFinal activity;
	CloseClickListener(ChapGenChemistryFinal activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
	
}
