package com.weldador;

import android.content.SharedPreferences;

import com.b.a.c_2;

/**
 * The field named activity holds the previous listener. The real activity is reached through
 * activity.activity.
 */
final class QuickActionsDialogListener implements com.b.a.a_2 {
	private ResetChapterDialogListener activity;
	private final com.b.a.a.a_2 options;
	private final SharedPreferences preferences;

	QuickActionsDialogListener(ResetChapterDialogListener resetListener, com.b.a.a.a_2 showcaseOptions, SharedPreferences sharedPreferences) {
		activity = resetListener;
		options = showcaseOptions;
		preferences = sharedPreferences;
	}

	// Last tutorial step; marks the first run as done
	@Override
	public void a() {
		com.e.c.a_2 target = new com.e.c.a_2(activity.activity.findViewById(R.id.quick_actions_layout));
		activity.activity.tutorialShowcase = c_2.a(target, activity.activity,
				"Quick Actions Menu", "Switch between subjects", options);
		SharedPreferences.Editor editor = preferences.edit();
		// The key must match the one the first-run check reads.
		editor.putBoolean("FIRSTRUNCHAPGEN", false);
		// commit() writes synchronously before returning. Its boolean result is ignored here.
		editor.commit();
	}

	@Override
	public void b() {

	}
}
