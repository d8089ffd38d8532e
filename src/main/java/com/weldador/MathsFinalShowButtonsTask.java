package com.weldador;

import android.view.View;

/**
 * Shows both option buttons again and fills the bar to 100 once generatePdf has made the paper.
 */
final class MathsFinalShowButtonsTask implements Runnable {

    private MathsFinalGenerateThread thread;


    MathsFinalShowButtonsTask(MathsFinalGenerateThread thread) {

        this.thread = thread;

    }

    @Override
    public void run() {

        thread.clickListener.activity.homeButton.setVisibility(View.VISIBLE);
        thread.clickListener.activity.closeButton.setVisibility(View.VISIBLE);
        ChapGenMathsFinal.progressBar.setProgress(100);
    }
}
