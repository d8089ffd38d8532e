/*
 * Second step of the first-run tutorial: when the first showcase hides, it shows a showcase on the
 * reset button. It then chains MathsFirstRunTipDialog to that new showcase. The activity, options
 * and preferences pass along the chain.
 */
package com.weldador;

import android.content.SharedPreferences;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;

final class MathsFirstRunDialog implements OnShowcaseEventListener {

    /**
     * Package-visible because the tip dialog reaches the activity through this field.
     */
    final ChapGenMaths maths;
    private final ShowcaseView.ConfigOptions options;
    private final SharedPreferences preferences;

    MathsFirstRunDialog(ChapGenMaths maths,
                        ShowcaseView.ConfigOptions options,
                        SharedPreferences preferences) {

        this.maths = maths;
        this.options = options;
        this.preferences = preferences;

    }

    @Override
    public void onShowcaseViewHide(ShowcaseView showcaseView) {
        ViewTarget target = new ViewTarget(maths.findViewById(R.id.start1));
        // The new showcase is stored in the activity's tutorial field, replacing the one that just
        // hid.
        maths.tutorial = ShowcaseView.insertShowcaseView(target, maths, "Reset Chapter List",
                "Reset Chapter list to Default List", options);
        // The same options and preferences objects are handed on to the next step.
        maths.tutorial.setOnShowcaseEventListener(new MathsFirstRunTipDialog(this, options, preferences));
    }


    @Override
    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

    }
}
