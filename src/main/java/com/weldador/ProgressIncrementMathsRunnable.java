/*
 * Adds 3 to the static maths progress bar each run while it reads below 100.
 */
package com.weldador;

final class ProgressIncrementMathsRunnable implements Runnable {
    @Override
    public final void run() {
        if (FullGenMaths.progressBar.getProgress() < 100)
            FullGenMaths.progressBar.setProgress(FullGenMaths.progressBar.getProgress()+3);
    }
}
