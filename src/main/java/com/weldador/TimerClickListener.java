/*
 * Opens TimerActivity when the bound view is clicked, starting it from the MainActivity passed to
 * the constructor.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class TimerClickListener implements OnClickListener {
    
    private MainActivity activity;
    
    TimerClickListener(MainActivity activity) {
	this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
	// The application context only builds the explicit intent; the activity itself starts it.
	Intent timer = new Intent(activity
		.getApplicationContext(), TimerActivity.class);
	activity.startActivity(timer);
    }
}
