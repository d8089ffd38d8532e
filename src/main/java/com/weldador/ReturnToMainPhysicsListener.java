/*
 * Back button for ChapGenPhysics: starts MainActivity and then finishes this screen, so the screen
 * leaves the back stack.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class ReturnToMainPhysicsListener implements View.OnClickListener 
	{
	
	private ChapGenPhysics activity;
	
	ReturnToMainPhysicsListener(ChapGenPhysics chapgenphysicsact)
		{
		this.activity=chapgenphysicsact;	
		}
	
	public final void onClick(View v) 
		{
    	activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
        }
	}
