/*
 * Third step of the tutorial chain. When the chapter-generation showcase starts to hide, it
 * switches MainActivity to the third tab and points a showcase at the Ncert view. It then attaches
 * FirstRunStep, which ends the chain.
 */
package com.weldador;

import android.content.SharedPreferences;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;
import com.espian.showcaseview.targets.ViewTarget;

final class NcertGenerationStep implements OnShowcaseEventListener {
    private final ShowcaseView.ConfigOptions options;
    private final SharedPreferences preferences;
    /**
     * Package-visible so FirstRunStep can reach MainActivity as parent.parent.parent.activity.
     */
    final ChapterGenerationStep parent;

    NcertGenerationStep(ChapterGenerationStep chapterGenerationStep, ShowcaseView.ConfigOptions options, SharedPreferences preferences) {
        this.parent = chapterGenerationStep;
        this.options = options;
        this.preferences = preferences;
    }

    @Override
    public final void onShowcaseViewDidHide(ShowcaseView showcaseView) {
    }

    @Override
    public final void onShowcaseViewHide(ShowcaseView showcaseView) {
        this.parent.parent.activity.thirdTabButton.performClick();
        ViewTarget ncert = new ViewTarget(this.parent.parent.activity.findViewById(R.id.mainactivity_ncert));
        // Reuses the shared options unchanged, so noButton and hideOnClickOutside are still true
        // from the earlier steps.
        this.parent.parent.activity.tutorialShowcase = ShowcaseView.insertShowcaseView(ncert, this.parent.parent.activity, "Ncert", "View Solved Ncert Questions", this.options);
        // FirstRunStep receives only the preferences because it shows no further showcase.
        this.parent.parent.activity.tutorialShowcase.setOnShowcaseEventListener(new FirstRunStep(this, this.preferences));
    }
}
