/*
 * On touch, switches the formulae screen to selection 3 and saves it under Sel, so the choice is
 * kept for later.
 */
package com.weldador;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

final class SelectThirdTouchListener implements View.OnTouchListener {
    private FormulaeActivity activity;
    SelectThirdTouchListener(FormulaeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The guard skips saving and redrawing when 3 is already selected; every touch is still
        // consumed by returning true.
        if(activity.sel != 3) {
            activity.sel = 3;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit();
            editor.putInt("Sel", 3);
            editor.commit();
            activity.showMathsFormulae();
        }
        return true;
    }
}
