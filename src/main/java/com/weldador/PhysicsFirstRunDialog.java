/*
 * Second step of the physics first-run tutorial: when the first showcase hides, it shows a
 * showcase on the reset button. It then chains PhysicsFirstRunTipDialog to that showcase. Unlike
 * the maths version, it changes the shared options before doing so.
 */
package com.weldador;

import android.content.SharedPreferences;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;

final class PhysicsFirstRunDialog implements OnShowcaseEventListener {

    /**
     * Package-visible because the tip dialog reaches the activity through this field.
     */
    final ChapGenPhysics physics;
    private final ShowcaseView.ConfigOptions options;
    private final SharedPreferences preferences;

    PhysicsFirstRunDialog(ChapGenPhysics physics,
                          ShowcaseView.ConfigOptions options,
                          SharedPreferences preferences) {

        this.physics = physics;
        this.options = options;
        this.preferences = preferences;

    }

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {
        ViewTarget target = new ViewTarget(physics.findViewById(R.id.start1));
        // These flags are set on the shared options object, so they also apply to the third
        // showcase built from it.
        options.noButton = true;
        options.hideOnClickOutside = true;
        // The new showcase replaces the activity's tutorial field, so the field always holds the
        // latest step.
        physics.tutorial = ShowcaseView.insertShowcaseView(target, physics, "Reset Chapter List",
                "Reset Chapter list to Default list", options);
        // The same options and preferences objects are handed on to the next step.
        physics.tutorial.setOnShowcaseEventListener(new PhysicsFirstRunTipDialog(this, options, preferences));

    }

    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

    }

}
