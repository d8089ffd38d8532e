package com.weldador;

import android.content.SharedPreferences;

/**
 * Last step of the chain. Only b() does any work here.
 */
final class FirstRunStep implements com.b.a.a_2 {
    private NcertGenerationStep parent;
    private final SharedPreferences preferences;

    FirstRunStep(NcertGenerationStep ncertGenerationStep, SharedPreferences preferences) {
        this.parent = ncertGenerationStep;
        this.preferences = preferences;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        // The tutorial has been seen; don't show it again on the next start.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("FIRSTRUN", false);
        // commit() writes synchronously, and the success flag it returns is ignored.
        editor.commit();
        this.parent.parent.parent.activity.tutorialShowcase.b();
    }
}
