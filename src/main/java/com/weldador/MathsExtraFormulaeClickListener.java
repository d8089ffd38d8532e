package com.weldador;

import android.graphics.Typeface;
import android.view.View;

import java.io.File;

/**
 * Makes the second maths list's button bold and opens its PDF; index must be valid in btn_maths2,
 * s_maths2 and maths_i2.
 */
final class MathsExtraFormulaeClickListener implements  View.OnClickListener {

    private final int index;
    private FormulaeActivity activity;

    MathsExtraFormulaeClickListener(FormulaeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        activity.btn_maths2[index].setTypeface(activity.customFont,Typeface.BOLD);

        File file = new File(activity.getFilesDir() + File.separator + activity.s_maths2[index]);
        // Assets are copied only once; later taps reuse the stored file.
        if (!file.exists()) {
            FormulaeActivity.copyAssetToFile(activity.assetManager, "formulae/" + activity.s_maths2[index], activity.getFilesDir()+File.separator+activity.s_maths2[index]);
        }

        activity.startActivity(activity.maths_i2[index]);
    }
}
