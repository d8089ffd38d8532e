/*
 * Finishes the stored maths generator activity on any click of the view it is attached to.
 */
package com.weldador;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private FullGenMaths activity;
    FinishClickListener(FullGenMaths activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
