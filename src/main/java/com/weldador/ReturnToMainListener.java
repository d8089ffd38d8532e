/*
 * Back button for ChapGenMaths: starts MainActivity, then finishes this screen so Back does not
 * return to it.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class ReturnToMainListener implements View.OnClickListener 
	{
	
	private ChapGenMaths activity;
	
	ReturnToMainListener(ChapGenMaths chapgenmathsact)
		{
		this.activity=chapgenmathsact;	
		}
	
	public final void onClick(View v) 
		{
    	activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
        }
	}
