package com.weldador;

/**
 * Steps run in order: hide the controls, generate, show the controls, then offer sharing. When
 * no paper was made, the controls come back with an empty bar and a toast instead.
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
        if (!owner.activity.generatePaper()) {
            owner.activity.runOnUiThread(new PaperNotMadeRunnable(owner.activity,
                    FullGenMaths.progressBar, owner.activity.homeButton, owner.activity.backButton));
            return;
        }
        FullGenMaths.progressBar.post(new ShowProgressMathsRunnable(this));
        owner.activity.runOnUiThread(new ShareDialogMathsRunnable(this));
    }
}
