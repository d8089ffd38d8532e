package com.weldador;

import android.content.SharedPreferences;

import com.b.a.c_2;

/**
 * Second and last step of the Physics walkthrough; this is where the first-run flag is cleared.
 */
final class PhysicsFirstRunTipDialog implements com.b.a.a_2 {

    private PhysicsFirstRunDialog firstRunDialog;
    private final com.b.a.a.a_2 dialog;
    private final SharedPreferences preferences;

    PhysicsFirstRunTipDialog(PhysicsFirstRunDialog firstRunDialog, com.b.a.a.a_2 dialog, SharedPreferences preferences) {

        this.firstRunDialog = firstRunDialog;
        this.dialog = dialog;
        this.preferences = preferences;

    }

    @Override
    public void a() {

        com.e.c.a_2 target = new com.e.c.a_2(firstRunDialog.physics.findViewById(R.id.start3));
        firstRunDialog.physics.tutorial = c_2.a(target, firstRunDialog.physics, "Quick Actions Menu", "Switch between subjects", dialog);
        // Stores FIRSTRUNCHAPGEN as false only after the second tip is created; commit writes
        // synchronously, and Maths uses the same key.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("FIRSTRUNCHAPGEN", false);
        editor.commit();

    }

    @Override
    public void b() {

    }
}
