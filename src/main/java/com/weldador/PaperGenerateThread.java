/*
 * Generates the paper off the UI thread. It posts the hide-buttons runnable, calls generatePdf on
 * this thread, then posts either the show-buttons runnable and the share dialog, or the failure
 * runnable.
 */
package com.weldador;

final class PaperGenerateThread extends Thread {
    PhysicsFinalGenerateClickListener clickListener;

    PaperGenerateThread(PhysicsFinalGenerateClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {

        ChapGenPhysicsFinal.progressBar.post(new HidePaperViewsRunnable(this));

        // generatePdf runs on this worker thread, so all view changes go through post or
        // runOnUiThread.
        if (this.clickListener.activity.generatePdf()) {

            ChapGenPhysicsFinal.progressBar.post(new ShowPaperViewsRunnable(this));

            this.clickListener.activity.runOnUiThread(new ShareDialogRunnable2(this));
        } else {
            ChapGenPhysicsFinal.progressBar.post(new PaperNotMadeRunnable(this.clickListener.activity, ChapGenPhysicsFinal.progressBar,
                    this.clickListener.activity.homeButton, this.clickListener.activity.closeButton));
        }

    }
}
