package com.weldador;

import android.content.SharedPreferences;

import com.espian.showcaseview.OnShowcaseEventListener;
import com.espian.showcaseview.ShowcaseView;

/**
 * Last step of the chain. Only onShowcaseViewDidHide does any work here.
 */
final class FirstRunStep implements OnShowcaseEventListener {
    private NcertGenerationStep parent;
    private final SharedPreferences preferences;

    FirstRunStep(NcertGenerationStep ncertGenerationStep, SharedPreferences preferences) {
        this.parent = ncertGenerationStep;
        this.preferences = preferences;
    }

    @Override
    public final void onShowcaseViewHide(ShowcaseView showcaseView) {
    }

    @Override
    public final void onShowcaseViewDidHide(ShowcaseView showcaseView) {
        // The tutorial has been seen; don't show it again on the next start.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("FIRSTRUN", false);
        // commit() writes synchronously, and the success flag it returns is ignored.
        editor.commit();
        this.parent.parent.parent.activity.tutorialShowcase.hide();
    }
}
