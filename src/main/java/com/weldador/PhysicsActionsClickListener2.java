/*
 * Forwards a click to ActionsActivityNcert.showActions with the clicked view and the subject
 * "Physics".
 */
package com.weldador;

import android.view.View;

final class PhysicsActionsClickListener2 implements View.OnClickListener {

    PhysicsActionsClickListener2(NcertPhysics activity) {
    }

    public final void onClick(View v) {
        ActionsActivityNcert.showActions(v, "Physics");
    }
}
