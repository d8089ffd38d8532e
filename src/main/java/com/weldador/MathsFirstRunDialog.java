package com.weldador;

import android.content.SharedPreferences;

import com.b.a.c_2;

/**
 * First step of the Maths first-run walkthrough; it chains MathsFirstRunTipDialog, which clears
 * the first-run flag.
 */
final class MathsFirstRunDialog implements com.b.a.a_2 {

    final ChapGenMaths maths;
    private final com.b.a.a.a_2 dialog;
    private final SharedPreferences preferences;

    MathsFirstRunDialog(ChapGenMaths maths,
                        com.b.a.a.a_2 dialog,
                        SharedPreferences preferences) {

        this.maths = maths;
        this.dialog = dialog;
        this.preferences = preferences;

    }

    @Override
    public void a() {
        // Needs the start1 view to exist in the current layout.
        com.e.c.a_2 target = new com.e.c.a_2(maths.findViewById(R.id.start1));
        maths.tutorial = c_2.a(target, maths, "Reset Chapter List",
                "Reset Chapter list to Default List", dialog);
        // The same dialog and preferences objects are handed on to the next step.
        maths.tutorial.a(new MathsFirstRunTipDialog(this, dialog, preferences));
    }


    @Override
    public void b() {

    }
}
