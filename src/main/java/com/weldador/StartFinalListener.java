/*
 * Checks the chapter selection before starting ChapGenChemistryFinal. More than 15 chapters or
 * fewer than 3 only shows a toast, and the low case also resets the list by clicking the given
 * reset button.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

final class StartFinalListener implements OnClickListener {
	private final Button resetButton;
	private ChapGenChemistry activity;

	StartFinalListener(ChapGenChemistry chapgenchemistry, Button button) {
		activity = chapgenchemistry;
		resetButton = button;
	}

	@Override
	public void onClick(View v) {
		// Example: 16 selected chapters, the count right after a reset, is rejected here.
		if (activity.selectedChapters.size() > 15) {
			Toast.makeText(
					activity.getApplicationContext(),
					"For more than 15 chapters, Please go to Full Generation",
					Toast.LENGTH_SHORT).show();
		} else if (activity.selectedChapters.size() < 3) {
			Toast.makeText(
					activity.getApplicationContext(),
					"Please select Atleast 3 chapters, Resetting Chapterlist",
					Toast.LENGTH_SHORT).show();
			// Simulates a click on the passed button, running whatever click listener it has.
			resetButton.performClick();
		} else {
			// Only counts from 3 to 15 reach this branch; the list is sent under the key
			// "SelectChapters".
			Intent intent = new Intent(activity.getBaseContext(),
					ChapGenChemistryFinal.class);
			intent.putIntegerArrayListExtra("SelectChapters",
					activity.selectedChapters);
			activity.startActivity(intent);
		}
	}
}
