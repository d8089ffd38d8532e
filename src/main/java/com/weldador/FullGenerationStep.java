/*
 * First visible step of the tutorial chain. When the earlier showcase starts to hide, it collapses
 * the sliding panel and points a showcase at the full-generation view. It then attaches
 * ChapterGenerationStep, which goes on to NcertGenerationStep and FirstRunStep.
 */
package com.weldador;

import android.content.SharedPreferences;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

final class FullGenerationStep implements OnShowcaseEventListener {
    private final ShowcaseView.ConfigOptions options;
    private final SharedPreferences preferences;
    /**
     * Package-visible because later steps reach MainActivity through parent.activity or
     * parent.parent.activity.
     */
    final MainActivity activity;

    FullGenerationStep(MainActivity mainActivity, ShowcaseView.ConfigOptions options, SharedPreferences preferences) {
        this.activity = mainActivity;
        this.options = options;
        this.preferences = preferences;
    }

    @Override
    public final void onShowcaseViewDidHide(ShowcaseView showcaseView) {
    }

    @Override
    public final void onShowcaseViewHide(ShowcaseView showcaseView) {
        ((SlidingUpPanelLayout) this.activity.findViewById(R.id.sliding_layout)).collapsePanel();
        ViewTarget full = new ViewTarget(this.activity.findViewById(R.id.mainactivity_fullgen));
        // With no button and hideOnClickOutside set, a tap outside the target is what closes this
        // showcase and moves the chain forward.
        this.options.noButton = true;
        this.options.hideOnClickOutside = true;
        // Kept on the activity so the last step of the chain can hide whichever showcase is
        // current.
        this.activity.tutorialShowcase = ShowcaseView.insertShowcaseView(full, this.activity, "Full Generation", "Create Full Paper", this.options);
        this.activity.tutorialShowcase.setOnShowcaseEventListener(new ChapterGenerationStep(this, this.options, this.preferences));
    }
}
