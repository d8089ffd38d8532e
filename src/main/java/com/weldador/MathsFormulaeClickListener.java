/*
 * Click handler for one maths formula button that marks the button bold, copies its asset into app
 * storage if missing, and starts the intent prepared for that index.
 */
package com.weldador;

import android.graphics.Typeface;
import android.view.View;

import java.io.File;

final class MathsFormulaeClickListener implements View.OnClickListener {

    private FormulaeActivity activity;
    private final int index;

    MathsFormulaeClickListener(FormulaeActivity activity, int index) {

        this.activity = activity;
        this.index = index;

    }

    /**
     * The index must be valid for btn_maths, s_maths and maths_i alike.
     */
    @Override
    public void onClick(View v) {

        activity.btn_maths[index].setTypeface(activity.customFont, Typeface.BOLD);

        File file = new File(activity.getFilesDir() + File.separator + activity.s_maths[index]);
        // Copies from "formulae/" plus the name into filesDir under the same name, so files
        // already there are not copied again.
        if (!file.exists())
            FormulaeActivity.copyAssetToFile(activity.assetManager, "formulae/" + activity.s_maths[index], activity.getFilesDir() + File.separator + activity.s_maths[index]);

        activity.startActivity(activity.maths_i[index]);

    }
}
