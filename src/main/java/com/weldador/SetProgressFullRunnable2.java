/*
 * Sets the shared static chemistry progress bar to 100 when run.
 */
package com.weldador;

final class SetProgressFullRunnable2 implements Runnable {
    SetProgressFullRunnable2(FullGenChem activity) {}
    @Override
    public final void run() {
        FullGenChem.progressBar.setProgress(100);
    }
}
