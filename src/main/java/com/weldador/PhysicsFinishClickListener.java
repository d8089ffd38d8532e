/*
 * Finishes the stored physics generator activity on any click of its attached view.
 */
package com.weldador;

import android.view.View;

final class PhysicsFinishClickListener implements View.OnClickListener {
    private FullGenPhysics activity;
    PhysicsFinishClickListener(FullGenPhysics activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
