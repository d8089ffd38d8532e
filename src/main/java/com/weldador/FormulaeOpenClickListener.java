package com.weldador;

import android.graphics.Typeface;
import android.view.View;

import java.io.File;

final class FormulaeOpenClickListener implements View.OnClickListener {

    private FormulaeActivity activity;
    private final int index;

    FormulaeOpenClickListener(FormulaeActivity activity, int index) {

        this.activity = activity;
        this.index = index;

    }

    /**
     * The index must be valid for mathsTopicButtons, mathsPdfNames and mathsTopicIntents alike.
     */
    @Override
    public void onClick(View v) {

        activity.mathsTopicButtons[index].setTypeface(activity.typeface, Typeface.BOLD);

        File file = new File(activity.getFilesDir() + File.separator + activity.mathsPdfNames[index]);
        // Copies the PDF from assets under formulae into private files only on first open; later
        // opens reuse it.
        if (!file.exists())
            FormulaeActivity.copyAssetToFile(activity.assetManager, "formulae/" + activity.mathsPdfNames[index], activity.getFilesDir() + File.separator + activity.mathsPdfNames[index]);

        activity.startActivity(activity.mathsTopicIntents[index]);

    }
}
