/*
 * Click handler that starts a new generation thread on each click, so paper building runs off the
 * UI thread.
 */
package com.weldador;

import android.view.View;

final class MathsFinalGenerateClickListener implements View.OnClickListener {


    /**
     * Package-visible so that the thread and its UI tasks can reach the activity through this
     * listener.
     */
    ChapGenMathsFinal activity;

    MathsFinalGenerateClickListener(ChapGenMathsFinal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        MathsFinalGenerateThread genThread = new MathsFinalGenerateThread(this);

        genThread.start();
    }
}
