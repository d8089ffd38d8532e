package com.weldador;

import android.content.SharedPreferences;

import com.b.a.c_2;

/**
 * First step of the first-run walkthrough on the Physics screen; its follow-up,
 * PhysicsFirstRunTipDialog, clears the first-run flag.
 */
final class PhysicsFirstRunDialog implements com.b.a.a_2 {

    final ChapGenPhysics physics;
    private final com.b.a.a.a_2 dialog;
    private final SharedPreferences preferences;

    PhysicsFirstRunDialog(ChapGenPhysics physics,
                          com.b.a.a.a_2 dialog,
                          SharedPreferences preferences) {

        this.physics = physics;
        this.dialog = dialog;
        this.preferences = preferences;

    }

    @Override
    public void a() {
        // Needs the start1 view to exist in the current layout, or the target wraps null.
        com.e.c.a_2 target = new com.e.c.a_2(physics.findViewById(R.id.start1));
        dialog.b = true;
        dialog.c = true;
        physics.tutorial = c_2.a(target, physics, "Reset Chapter List",
                "Reset Chapter list to Default list", dialog);
        // The same dialog and preferences objects are handed on to the next step.
        physics.tutorial.a(new PhysicsFirstRunTipDialog(this, dialog, preferences));

    }

    @Override
    public void b() {

    }

}
