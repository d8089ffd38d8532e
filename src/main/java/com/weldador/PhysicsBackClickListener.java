/*
 * Returns from NcertPhysics to MainActivity by launching it and then finishing the current
 * activity so it leaves the back stack.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class PhysicsBackClickListener implements View.OnClickListener {
    PhysicsBackClickListener(NcertPhysics activity) {
        this.activity = activity;
    }

    private NcertPhysics activity;

    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
    }
}
