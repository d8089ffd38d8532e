package com.weldador;

import android.view.View;
import android.widget.Toast;

/**
 * Long-click handler that shows a "Reset" toast. Returning true consumes the long press, so no
 * normal click follows.
 */
final class PhysicsResetLongClickListener implements View.OnLongClickListener {

    private ChapGenPhysics physics;

    PhysicsResetLongClickListener(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public boolean onLongClick(View v) {

        Toast toast = Toast.makeText(physics.getApplicationContext(), "Reset", Toast.LENGTH_LONG);

        toast.show();

        return true;
    }
}
