package com.weldador;

import android.graphics.Typeface;
import android.view.View;

import java.io.File;

/**
 * Makes the second chemistry list's button bold and opens its PDF; index must be valid in
 * btn_extra, s_extra and i_extra.
 */
final class ChemistryExtraFormulaeClickListener implements  View.OnClickListener {

    private final int index;
    private FormulaeActivity activity;

    ChemistryExtraFormulaeClickListener(FormulaeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }


    @Override
    public final void onClick(View view) {
        activity.btn_extra[index].setTypeface(activity.customFont,Typeface.BOLD);
        File file = new File(activity.getFilesDir() + File.separator + activity.s_extra[index]);
        // Assets are copied only once; later taps reuse the stored file.
        if (!file.exists()) {
            FormulaeActivity.copyAssetToFile(activity.assetManager, "formulae/" + activity.s_extra[index], activity.getFilesDir()+File.separator+activity.s_extra[index]);
        }
        activity.startActivity(activity.i_extra[index]);
    }
}
