/*
 * Adds 3 to the static chemistry progress bar each run while it reads below 100.
 */
package com.weldador;

final class ProgressIncrementRunnable3 implements Runnable {
    @Override
    public final void run() {
        if (FullGenChem.progressBar.getProgress() < 100)
            FullGenChem.progressBar.setProgress(FullGenChem.progressBar.getProgress()+3);
    }
}
