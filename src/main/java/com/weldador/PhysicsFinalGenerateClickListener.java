/*
 * Click handler that starts a new PaperGenerateThread on each click, passing itself so the thread
 * can reach the activity.
 */
package com.weldador;

import android.view.View;

final class PhysicsFinalGenerateClickListener implements View.OnClickListener {

    /**
     * Package-visible so that the generation thread can read the activity through this listener.
     */
    ChapGenPhysicsFinal activity;

    PhysicsFinalGenerateClickListener(ChapGenPhysicsFinal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        PaperGenerateThread genThread = new PaperGenerateThread(this);

        genThread.start();
    }
}
