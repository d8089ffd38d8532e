/*
 * Runs after the first-run hint: it stores false under the first-run key, then opens the study
 * tools dialog through the parent listener's service.
 */
package com.weldador;

import android.content.SharedPreferences;

final class FirstRunFlagRunnable implements Runnable {


    private final SharedPreferences preferences;
    private ChatHeadClickListener parent;
    FirstRunFlagRunnable(ChatHeadClickListener parent,SharedPreferences preferences) {
        this.parent = parent;
        this.preferences = preferences;
    }
    @Override
    public final void run() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("FIRSTRUNSERVICE",false);
        // commit writes synchronously, so the flag is saved before the dialog appears, and later
        // taps skip the hint.
        editor.commit();

        ChatHeadService.showStudyToolsDialog(this.parent.service, this.parent.service.getApplicationContext());
    }
}
