/*
 * Second step of the first-run tutorial chain. When the full-generation showcase starts to hide,
 * this step switches MainActivity to its second tab and puts a showcase on the chapter-generation
 * view. It then passes the same options and preferences to NcertGenerationStep.
 */
package com.weldador;

import android.content.SharedPreferences;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;

final class ChapterGenerationStep implements OnShowcaseEventListener {
    private final ShowcaseView.ConfigOptions options;
    private final SharedPreferences preferences;
    /**
     * Package-visible so the next step can reach MainActivity as parent.parent.activity.
     */
    final FullGenerationStep parent;

    ChapterGenerationStep(FullGenerationStep fullGenerationStep, ShowcaseView.ConfigOptions options, SharedPreferences preferences) {
        this.parent = fullGenerationStep;
        this.options = options;
        this.preferences = preferences;
    }

    @Override
    public final void onShowcaseViewDidHide(ShowcaseView showcaseView) {
    }

    @Override
    public final void onShowcaseViewHide(ShowcaseView showcaseView) {
        ViewTarget chapter = new ViewTarget(this.parent.activity.findViewById(R.id.mainactivity_chapgen));
        // These flags go on the options object shared by every step, so they also hold for the
        // later showcases.
        this.options.noButton = true;
        this.options.hideOnClickOutside = true;
        // performClick runs the tab button's own listener, just as a tap would.
        this.parent.activity.secondTabButton.performClick();
        // Overwrites tutorialShowcase, so the chain's final step hides this latest showcase.
        this.parent.activity.tutorialShowcase = ShowcaseView.insertShowcaseView(chapter, this.parent.activity, "Chapter Generation", "Create Papers Chapter-wise", this.options);
        this.parent.activity.tutorialShowcase.setOnShowcaseEventListener(new NcertGenerationStep(this, this.options, this.preferences));
    }
}
