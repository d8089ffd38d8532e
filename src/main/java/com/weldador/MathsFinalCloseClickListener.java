/*
 * Click handler that closes the maths final screen, returning to whatever activity lies beneath
 * it.
 */
package com.weldador;

import android.view.View;

final class MathsFinalCloseClickListener implements View.OnClickListener {

    private ChapGenMathsFinal activity;

    MathsFinalCloseClickListener(ChapGenMathsFinal activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        activity.finish();

    }
}
