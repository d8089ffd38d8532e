package com.weldador;

import android.view.View;

/**
 * Click handler that opens the quick actions popup at the clicked view, labelled for Physics.
 */
final class PhysicsActionsClickListener implements View.OnClickListener {

    PhysicsActionsClickListener(ChapGenPhysics physics) {
    }


    @Override
    public void onClick(View v) {

        ActionsActivityChapGen.showQuickActions(v, "Physics");

    }
}
