/*
 * Long-click handler that shows a "Change subject!" toast. Returning true consumes the long press,
 * so no normal click follows it.
 */
package com.weldador;

import android.view.View;
import android.widget.Toast;

final class MathsChangeSubjectLongClickListener implements View.OnLongClickListener {

    private ChapGenMaths maths;

    MathsChangeSubjectLongClickListener(ChapGenMaths maths) {

        this.maths = maths;

    }

    @Override
    public boolean onLongClick(View v) {

        Toast toast = Toast.makeText(maths.getApplicationContext(), "Change subject!", Toast.LENGTH_LONG);

        toast.show();

        return true;


    }
}
