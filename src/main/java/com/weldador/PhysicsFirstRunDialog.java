package com.weldador;

import android.content.SharedPreferences;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;

/**
 * First step of the first-run walkthrough on the Physics screen; its follow-up,
 * PhysicsFirstRunTipDialog, clears the first-run flag.
 */
final class PhysicsFirstRunDialog implements OnShowcaseEventListener {

    final ChapGenPhysics physics;
    private final ShowcaseView.ConfigOptions dialog;
    private final SharedPreferences preferences;

    PhysicsFirstRunDialog(ChapGenPhysics physics,
                          ShowcaseView.ConfigOptions dialog,
                          SharedPreferences preferences) {

        this.physics = physics;
        this.dialog = dialog;
        this.preferences = preferences;

    }

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {
        // Needs the start1 view to exist in the current layout, or the target wraps null.
        ViewTarget target = new ViewTarget(physics.findViewById(R.id.start1));
        dialog.noButton = true;
        dialog.hideOnClickOutside = true;
        physics.tutorial = ShowcaseView.insertShowcaseView(target, physics, "Reset Chapter List",
                "Reset Chapter list to Default list", dialog);
        // The same dialog and preferences objects are handed on to the next step.
        physics.tutorial.setOnShowcaseEventListener(new PhysicsFirstRunTipDialog(this, dialog, preferences));

    }

    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

    }

}
