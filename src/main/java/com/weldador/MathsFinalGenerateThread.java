package com.weldador;

/**
 * Background thread that builds the maths paper with generatePdf and routes every view change back
 * to the UI thread. The hide task is posted before generation starts, so the buttons vanish while
 * work runs. On success the buttons return and the result dialog opens; on failure
 * PaperNotMadeRunnable receives the progress bar and both buttons.
 */
final class MathsFinalGenerateThread extends Thread {

    MathsFinalGenerateClickListener clickListener;

    MathsFinalGenerateThread(MathsFinalGenerateClickListener clickListener) {

        this.clickListener = clickListener;

    }

    @Override
    public void run() {

        // View.post queues the task on the UI thread, because views must not be touched from this
        // thread.
        ChapGenMathsFinal.progressBar.post(new MathsFinalHideButtonsTask(this));

        if (clickListener.activity.generatePdf()) {

            ChapGenMathsFinal.progressBar.post(new MathsFinalShowButtonsTask(this));

            clickListener.activity.runOnUiThread(new MathsFinalResultDialogTask(this));
        } else {
            ChapGenMathsFinal.progressBar.post(new PaperNotMadeRunnable(clickListener.activity, ChapGenMathsFinal.progressBar,
                    clickListener.activity.homeButton, clickListener.activity.closeButton));
        }
    }
}
