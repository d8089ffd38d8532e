package com.weldador;

import android.view.View;
import android.widget.Toast;

/**
 * Long-click handler that shows a "Reset" toast. Returning true consumes the long press, so the
 * reset click does not also fire.
 */
final class MathsResetLongClickListener implements View.OnLongClickListener {

    private ChapGenMaths maths;

    MathsResetLongClickListener(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public boolean onLongClick(View v) {

        Toast toast = Toast.makeText(maths.getApplicationContext(), "Reset", Toast.LENGTH_LONG);

        toast.show();

        return true;
    }
}
