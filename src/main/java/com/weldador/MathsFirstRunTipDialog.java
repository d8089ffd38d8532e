/*
 * Last chained listener of the first-run tutorial: when the reset-button showcase hides, it shows
 * a showcase on the quick actions view. It also records that the tutorial has run. No listener is
 * set on that final showcase, so the chain ends there.
 */
package com.weldador;

import android.content.SharedPreferences;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;

final class MathsFirstRunTipDialog implements OnShowcaseEventListener {

    private MathsFirstRunDialog firstRunDialog;
    private final ShowcaseView.ConfigOptions options;
    private final SharedPreferences preferences;

    MathsFirstRunTipDialog(MathsFirstRunDialog firstRunDialog, ShowcaseView.ConfigOptions options, SharedPreferences preferences) {

        this.firstRunDialog = firstRunDialog;
        this.options = options;
        this.preferences = preferences;

    }

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {

        ViewTarget target = new ViewTarget(firstRunDialog.maths.findViewById(R.id.start3));
        firstRunDialog.maths.tutorial = ShowcaseView.insertShowcaseView(target, firstRunDialog.maths, "Quick Actions Menu", "Switch between subjects", options);
        // The flag is cleared when the third showcase appears, not when it is dismissed. commit
        // writes synchronously, and the physics tutorial writes this same key.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("FIRSTRUNCHAPGEN", false);
        editor.commit();

    }


    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

    }
}
