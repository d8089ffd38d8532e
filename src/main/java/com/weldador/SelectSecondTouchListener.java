/*
 * On touch, switches the formulae screen to selection 2 and saves it under Sel, so the choice is
 * kept for later.
 */
package com.weldador;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

final class SelectSecondTouchListener implements View.OnTouchListener {
    private FormulaeActivity activity;
    SelectSecondTouchListener(FormulaeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The guard skips saving and redrawing when 2 is already selected; every touch is still
        // consumed by returning true.
        if(activity.sel != 2) {
            activity.sel = 2;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
            editor.putInt("Sel", 2);
            editor.commit();
            activity.showChemistryFormulae();
        }
        return true;
    }
}
