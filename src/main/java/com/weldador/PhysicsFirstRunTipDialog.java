package com.weldador;

import android.content.SharedPreferences;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;

/**
 * Last chained listener of the physics first-run tutorial: when the reset-button showcase hides,
 * it shows a showcase on the quick actions view. It also marks the tutorial as done. That final
 * showcase gets no listener, so the chain stops.
 */
final class PhysicsFirstRunTipDialog implements OnShowcaseEventListener {

    private PhysicsFirstRunDialog firstRunDialog;
    private final ShowcaseView.ConfigOptions options;
    private final SharedPreferences preferences;

    PhysicsFirstRunTipDialog(PhysicsFirstRunDialog firstRunDialog, ShowcaseView.ConfigOptions options, SharedPreferences preferences) {

        this.firstRunDialog = firstRunDialog;
        this.options = options;
        this.preferences = preferences;

    }

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {

        ViewTarget target = new ViewTarget(firstRunDialog.physics.findViewById(R.id.start3));
        firstRunDialog.physics.tutorial = ShowcaseView.insertShowcaseView(target, firstRunDialog.physics, "Quick Actions Menu", "Switch between subjects", options);
        // The flag is written as the last showcase appears, before it is dismissed. commit saves
        // synchronously, under the same key the maths tutorial uses.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("FIRSTRUNCHAPGEN", false);
        editor.commit();

    }

    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

    }
}
