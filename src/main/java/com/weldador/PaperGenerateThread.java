package com.weldador;

/**
 * Generates the paper off the UI thread; every view change is posted back because views may only
 * be touched there.
 */
final class PaperGenerateThread extends Thread {
    PhysicsFinalGenerateClickListener context;

    PaperGenerateThread(PhysicsFinalGenerateClickListener context) {
        super();
        this.context = context;
    }

    @Override
    public final void run() {

        ChapGenPhysicsFinal.progressBar.post(new HidePaperViewsRunnable(this));

        if (this.context.activity.generatePdf()) {

            ChapGenPhysicsFinal.progressBar.post(new ShowPaperViewsRunnable(this));

            this.context.activity.runOnUiThread(new ShareDialogRunnable2(this));
        } else {
            ChapGenPhysicsFinal.progressBar.post(new PaperNotMadeRunnable(this.context.activity, ChapGenPhysicsFinal.progressBar,
                    this.context.activity.firstButton, this.context.activity.secondButton));
        }

    }
}
