/*
 * On click, starts MainActivity from the activity's base context and finishes the current
 * activity, so back won't return to it.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class OpenMainClickListener implements View.OnClickListener {
	
	private ChapGenChemistryFinal activity;
	OpenMainClickListener(ChapGenChemistryFinal activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.getBaseContext(), MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
	
}
