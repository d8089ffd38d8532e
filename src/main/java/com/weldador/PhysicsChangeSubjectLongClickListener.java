/*
 * Long-click handler that shows a "Change subject!" toast. Returning true consumes the long press,
 * so no normal click is delivered after it.
 */
package com.weldador;

import android.view.View;
import android.widget.Toast;

final class PhysicsChangeSubjectLongClickListener implements View.OnLongClickListener {

    private ChapGenPhysics physics;

    PhysicsChangeSubjectLongClickListener(ChapGenPhysics physics) {

        this.physics = physics;

    }

    @Override
    public boolean onLongClick(View v) {

        Toast toast = Toast.makeText(physics.getApplicationContext(), "Change subject!", Toast.LENGTH_LONG);

        toast.show();

        return true;


    }
}
