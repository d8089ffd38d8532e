/*
 * Finishes the stored formulae activity when the attached view is clicked, whichever view that is.
 */
package com.weldador;

import android.view.View;

final class FormulaeCloseListener implements View.OnClickListener {
    private FormulaeActivity activity;
    FormulaeCloseListener(FormulaeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
