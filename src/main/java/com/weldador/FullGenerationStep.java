package com.weldador;

import android.content.SharedPreferences;

import com.b.a.c_2;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * First step of the tutorial chain Full, Chapter, Ncert, then FirstRunStep. Every step shares one
 * options object and one preferences object.
 */
final class FullGenerationStep implements com.b.a.a_2 {
    private final com.b.a.a.a_2 options;
    private final SharedPreferences preferences;
    final MainActivity activity;

    FullGenerationStep(MainActivity mainActivity, com.b.a.a.a_2 options, SharedPreferences preferences) {
        this.activity = mainActivity;
        this.options = options;
        this.preferences = preferences;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a() {
        ((SlidingUpPanelLayout) this.activity.findViewById(2131099715)).c();
        com.e.c.a_2 full = new com.e.c.a_2(this.activity.findViewById(2131099719));
        // These flags stay true for the later steps, because every step shares this options
        // instance.
        this.options.b = true;
        this.options.c = true;
        this.activity.tutorialShowcase = c_2.a(full, this.activity, "Full Generation", "Create Full Paper", this.options);
        // Chains the next step onto the showcase just stored in tutorialShowcase.
        this.activity.tutorialShowcase.a(new ChapterGenerationStep(this, this.options, this.preferences));
    }
}
