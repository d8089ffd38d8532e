package com.weldador;

/**
 * Steps run in order: hide the controls, generate, show the controls, then offer sharing.
 */
final class GenerateThread2 extends Thread {
    GenerateClickListener2 owner;
    GenerateThread2(GenerateClickListener2 owner) {
        super();
        this.owner = owner;
    }
    @Override
    public final void run() {
        // View changes are posted because they must run on the UI thread.
        FullGenMaths.progressBar.post(new HideProgressMathsRunnable(this));
        owner.activity.generatePaper();
        FullGenMaths.progressBar.post(new ShowProgressMathsRunnable(this));
        owner.activity.runOnUiThread(new ShareDialogMathsRunnable(this));
    }
}
