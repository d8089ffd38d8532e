/*
 * On touch, switches the formulae screen to selection 1 and saves it under Sel, so the choice is
 * kept for later.
 */
package com.weldador;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

final class SelectFirstTouchListener implements View.OnTouchListener {
    private FormulaeActivity activity;
    SelectFirstTouchListener(FormulaeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The guard skips saving and redrawing when 1 is already selected; every touch is still
        // consumed by returning true.
        if(activity.sel != 1) {
            activity.sel = 1;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
            editor.putInt("Sel", 1);
            editor.commit();
            activity.showPhysicsFormulae();
        }
        return true;
    }
}
