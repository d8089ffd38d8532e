package com.weldador;

import android.graphics.Typeface;
import android.view.View;

import java.io.File;

/**
 * Makes the maths section button bold and opens its PDF; index must be valid in all three
 * mathsSection arrays.
 */
final class FormulaeAltItemClickListener implements  View.OnClickListener {

    private final int index;
    private FormulaeActivity activity;

    FormulaeAltItemClickListener(FormulaeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        activity.mathsSectionButtons[index].setTypeface(activity.boldTypeface,Typeface.BOLD);

        File file = new File(activity.getFilesDir() + File.separator + activity.mathsSectionPdfNames[index]);
        // Assets are copied only once; later taps reuse the stored file.
        if (!file.exists()) {
            FormulaeActivity.copyAssetToFile(activity.assetManager, "formulae/" + activity.mathsSectionPdfNames[index], activity.getFilesDir()+File.separator+activity.mathsSectionPdfNames[index]);
        }

        activity.startActivity(activity.mathsSectionIntents[index]);
    }
}
