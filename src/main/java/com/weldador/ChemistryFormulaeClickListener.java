/*
 * Click handler for one chemistry formula button that marks the button bold, makes sure the
 * matching asset file exists in app storage, and then starts the intent prepared for that index.
 */
package com.weldador;

import android.graphics.Typeface;
import android.view.View;

import java.io.File;

final class ChemistryFormulaeClickListener implements View.OnClickListener {

    private FormulaeActivity activity;
    private final int index;


    ChemistryFormulaeClickListener(FormulaeActivity activity, int index) {

        this.activity = activity;
        this.index = index;

    }

    /**
     * The index must be valid for btn_chem, s_chem and
     * i_chem alike.
     */
    @Override
    public void onClick(View v) {

        activity.btn_chem[index].setTypeface(activity.customFont, Typeface.BOLD);

        File file = new File(activity.getFilesDir() + File.separator + activity.s_chem[index]);
        // The file is copied from the formulae asset folder only when it is missing, so later
        // clicks reuse the stored copy.
        if (!file.exists())
            FormulaeActivity.copyAssetToFile(activity.assetManager, "formulae/" + activity.s_chem[index], activity.getFilesDir() + File.separator + activity.s_chem[index]);

        activity.startActivity(activity.i_chem[index]);

    }
}
