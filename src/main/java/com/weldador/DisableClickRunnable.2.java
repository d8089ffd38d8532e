package com.weldador;

/**
 * Stops crossButton taking clicks; EnableClickRunnable2 restores it.
 */
final class DisableClickRunnable implements Runnable {

    private ChapGenPhysicsFinal activity;
    DisableClickRunnable (ChapGenPhysicsFinal activity) {
        this.activity = activity;

    }

    @Override
    public final void run() {
        this.activity.crossButton.setClickable(false);
    }
}
