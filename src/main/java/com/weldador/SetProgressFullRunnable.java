/*
 * Sets the shared static progress bar to 100; the activity argument is ignored.
 */
package com.weldador;

final class SetProgressFullRunnable implements Runnable {


    SetProgressFullRunnable(ChapGenPhysicsFinal activity) {

    }

    @Override
    public final void run() {
        ChapGenPhysicsFinal.progressBar.setProgress(100);
    }

}
