/*
 * Tutorial step for ChapGenChemistry. When the reset-chapter showcase is hidden, this listener
 * shows a showcase on the quick actions layout. It then records in SharedPreferences that the
 * first-run tutorial has been shown.
 */
package com.weldador;

import android.content.SharedPreferences;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;

/**
 * The field resetStep holds the previous step. The activity is reached through
 * resetStep.activity.
 */
final class QuickActionsDialogListener implements OnShowcaseEventListener {
	private ResetChapterDialogListener resetStep;
	private final ShowcaseView.ConfigOptions options;
	private final SharedPreferences preferences;

	QuickActionsDialogListener(ResetChapterDialogListener resetListener, ShowcaseView.ConfigOptions showcaseOptions, SharedPreferences sharedPreferences) {
		resetStep = resetListener;
		options = showcaseOptions;
		preferences = sharedPreferences;
	}

	// Last tutorial step; marks the first run as done
	@Override
	public void onShowcaseViewHide(ShowcaseView showcaseView) {
		ViewTarget target = new ViewTarget(resetStep.activity.findViewById(R.id.quick_actions_layout));
		// The new showcase gets no event listener, so hiding it ends the tutorial chain.
		resetStep.activity.tutorialShowcase = ShowcaseView.insertShowcaseView(target, resetStep.activity,
				"Quick Actions Menu", "Switch between subjects", options);
		SharedPreferences.Editor editor = preferences.edit();
		// FIRSTRUNCHAPGEN becomes false; commit writes synchronously, so the flag is stored before
		// this method returns.
		editor.putBoolean("FIRSTRUNCHAPGEN", false);
		editor.commit();
	}

	/**
	 * Nothing runs here; the chain advances only in onShowcaseViewHide.
	 */
	@Override
	public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

	}
}
