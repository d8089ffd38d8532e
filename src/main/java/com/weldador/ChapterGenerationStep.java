package com.weldador;

import android.content.SharedPreferences;

import com.b.a.c_2;

/**
 * Second tutorial step. It reaches MainActivity only through parent.activity.
 */
final class ChapterGenerationStep implements com.b.a.a_2 {
    private final com.b.a.a.a_2 options;
    private final SharedPreferences preferences;
    final FullGenerationStep parent;

    ChapterGenerationStep(FullGenerationStep fullGenerationStep, com.b.a.a.a_2 options, SharedPreferences preferences) {
        this.parent = fullGenerationStep;
        this.options = options;
        this.preferences = preferences;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a() {
        com.e.c.a_2 chapter = new com.e.c.a_2(this.parent.activity.findViewById(2131099720));
        this.options.b = true;
        this.options.c = true;
        // The second tab is clicked after its view was looked up and before its showcase is built.
        this.parent.activity.secondTabButton.performClick();
        this.parent.activity.tutorialShowcase = c_2.a(chapter, this.parent.activity, "Chapter Generation", "Create Papers Chapter-wise", this.options);
        // This replaces tutorialShowcase, so the activity keeps only the newest showcase.
        this.parent.activity.tutorialShowcase.a(new NcertGenerationStep(this, this.options, this.preferences));
    }
}
