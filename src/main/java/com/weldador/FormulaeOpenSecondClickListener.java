package com.weldador;

import android.graphics.Typeface;
import android.view.View;

import java.io.File;

final class FormulaeOpenSecondClickListener implements View.OnClickListener {

    private FormulaeActivity activity;
    private final int index;


    FormulaeOpenSecondClickListener(FormulaeActivity activity, int index) {

        this.activity = activity;
        this.index = index;

    }

    /**
     * The index must be valid for chemistryTopicButtons, chemistryPdfNames and
     * chemistryTopicIntents alike.
     */
    @Override
    public void onClick(View v) {

        activity.chemistryTopicButtons[index].setTypeface(activity.typeface, Typeface.BOLD);

        File file = new File(activity.getFilesDir() + File.separator + activity.chemistryPdfNames[index]);
        // Copies the PDF from assets under formulae into private files only on first open; later
        // opens reuse it.
        if (!file.exists())
            FormulaeActivity.copyAssetToFile(activity.assetManager, "formulae/" + activity.chemistryPdfNames[index], activity.getFilesDir() + File.separator + activity.chemistryPdfNames[index]);

        activity.startActivity(activity.chemistryTopicIntents[index]);

    }
}
