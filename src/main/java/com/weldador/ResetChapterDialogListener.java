/*
 * Tutorial step for ChapGenChemistry. When the showcase it listens to is hidden, it points a new
 * showcase at the reset-chapters button. It then hands the same options and preferences to a
 * QuickActionsDialogListener for the next step.
 */
package com.weldador;

import android.content.SharedPreferences;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;

final class ResetChapterDialogListener implements OnShowcaseEventListener {
	/**
	 * Package-visible and final so QuickActionsDialogListener can reach the activity through this
	 * object.
	 */
	final ChapGenChemistry activity;
	private final ShowcaseView.ConfigOptions options;
	private final SharedPreferences preferences;

	ResetChapterDialogListener(ChapGenChemistry chapgenchemistry, ShowcaseView.ConfigOptions showcaseOptions, SharedPreferences sharedPreferences) {
		activity = chapgenchemistry;
		options = showcaseOptions;
		preferences = sharedPreferences;
	}

	// Shows the reset-button tutorial, then chains the quick actions one
	@Override
	public void onShowcaseViewHide(ShowcaseView showcaseView) {
		ViewTarget target = new ViewTarget(activity.findViewById(R.id.resetchapters));
		activity.tutorialShowcase = ShowcaseView.insertShowcaseView(target, activity,
				"Reset Chapter List", "Reset Chapter list to Default list", options);
		// Attached to the showcase just created, so hiding that showcase triggers the quick
		// actions step.
		activity.tutorialShowcase.setOnShowcaseEventListener(new QuickActionsDialogListener(this, options,
				preferences));
	}

	@Override
	public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

	}
}
