/*
 * Raises the shared progress bar by 3 on each run while it reads below 100; for example, 98 is set
 * to 101.
 */
package com.weldador;

final class ProgressIncrementRunnable2 implements Runnable {
    ProgressIncrementRunnable2( ) {

    }

    @Override
    public final void run() {
        if(ChapGenPhysicsFinal.progressBar.getProgress()<100) {
            ChapGenPhysicsFinal.progressBar.setProgress(ChapGenPhysicsFinal.progressBar.getProgress()+3);
        }
    }
}
