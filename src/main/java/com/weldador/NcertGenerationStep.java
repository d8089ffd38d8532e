package com.weldador;

import android.content.SharedPreferences;

import com.b.a.c_2;

/**
 * Third step. It does not touch options.b or options.c, so they stay as the earlier steps set
 * them.
 */
final class NcertGenerationStep implements com.b.a.a_2 {
    private final com.b.a.a.a_2 options;
    private final SharedPreferences preferences;
    final ChapterGenerationStep parent;

    NcertGenerationStep(ChapterGenerationStep chapterGenerationStep, com.b.a.a.a_2 options, SharedPreferences preferences) {
        this.parent = chapterGenerationStep;
        this.options = options;
        this.preferences = preferences;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a() {
        // Switches to the third tab before looking up the view the showcase points at.
        this.parent.parent.activity.thirdTabButton.performClick();
        com.e.c.a_2 ncert = new com.e.c.a_2(this.parent.parent.activity.findViewById(2131099721));
        this.parent.parent.activity.tutorialShowcase = c_2.a(ncert, this.parent.parent.activity, "Ncert", "View Solved Ncert Questions", this.options);
        this.parent.parent.activity.tutorialShowcase.a(new FirstRunStep(this, this.preferences));
    }
}
