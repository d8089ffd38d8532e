/*
 * Each click starts a new GenerateThread over this listener, so generation runs off the main
 * thread and repeated clicks start more threads.
 */
package com.weldador;

import android.view.View;

final class GenerateClickListener implements View.OnClickListener {
	
	ChapGenChemistryFinal activity;
	GenerateClickListener(ChapGenChemistryFinal activity){
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		GenerateThread thread = new GenerateThread(this);
		thread.start();
	}
	
}
