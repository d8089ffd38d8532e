package com.weldador;

import android.view.View;

/**
 * Click handler whose onClick does nothing, so clicks on its view have no effect.
 */
final class PhysicsNoOpClickListener implements View.OnClickListener {

    PhysicsNoOpClickListener(ChapGenPhysics physics) {
    }

    @Override
    public void onClick(View v) {

    }
}
