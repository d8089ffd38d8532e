/*
 * Makes the activity's cross button clickable again; because it changes a view, it must run on the
 * UI thread.
 */
package com.weldador;

final class EnableClickRunnable2 implements Runnable {

    private ChapGenPhysicsFinal activity;
    EnableClickRunnable2(ChapGenPhysicsFinal activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.crossButton.setClickable(true);
    }
}
