/*
 * Sets the shared static maths progress bar to 100 when run.
 */
package com.weldador;

final class SetProgressMathsRunnable implements Runnable {
    SetProgressMathsRunnable(FullGenMaths activity) {}
    @Override
    public final void run() {
        FullGenMaths.progressBar.setProgress(100);
    }
}
