/*
 * Click handler that closes the physics final screen, returning to whatever activity lies beneath
 * it in the task.
 */
package com.weldador;

import android.view.View;

final class PhysicsFinalCloseClickListener implements View.OnClickListener {

    private ChapGenPhysicsFinal activity;

    PhysicsFinalCloseClickListener(ChapGenPhysicsFinal activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        activity.finish();

    }
}
