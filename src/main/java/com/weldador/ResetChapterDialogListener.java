package com.weldador;

import android.content.SharedPreferences;

import com.b.a.c_2;

/**
 * First tutorial step. It passes the same options and preferences on to the next step.
 */
final class ResetChapterDialogListener implements com.b.a.a_2 {
	/**
	 * Left package-visible so QuickActionsDialogListener can reach the activity through this
	 * listener.
	 */
	final ChapGenChemistry activity;
	private final com.b.a.a.a_2 options;
	private final SharedPreferences preferences;

	ResetChapterDialogListener(ChapGenChemistry chapgenchemistry, com.b.a.a.a_2 showcaseOptions, SharedPreferences sharedPreferences) {
		activity = chapgenchemistry;
		options = showcaseOptions;
		preferences = sharedPreferences;
	}

	// Shows the reset-button tutorial, then chains the quick actions one
	@Override
	public void a() {
		// Targets the reset chapters view, so that view must exist in the current layout.
		com.e.c.a_2 target = new com.e.c.a_2(activity.findViewById(R.id.resetchapters));
		activity.tutorialShowcase = c_2.a(target, activity,
				"Reset Chapter List", "Reset Chapter list to Default list", options);
		// The next step is attached to the showcase just created, not to an earlier one.
		activity.tutorialShowcase.a(new QuickActionsDialogListener(this, options,
				preferences));
	}

	@Override
	public void b() {

	}
}
