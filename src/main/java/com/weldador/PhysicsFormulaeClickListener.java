/*
 * Opens the formula sheet at a fixed index of the physics arrays: it bolds that button, copies the
 * asset into app files on first use, and then starts that index's intent.
 */
package com.weldador;

import android.graphics.Typeface;
import android.view.View;

import java.io.File;

final class PhysicsFormulaeClickListener implements View.OnClickListener {
    private FormulaeActivity activity;
    private final int index;

    PhysicsFormulaeClickListener(FormulaeActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        activity.btn[index].setTypeface(activity.customFont, Typeface.BOLD);
        // Copies only when the file is absent, so later clicks reuse the first copy; the asset and
        // the target share one name.
        if (!new File(activity.getFilesDir() + File.separator + activity.s_physics[index]).exists())
            FormulaeActivity.copyAssetToFile(activity.assetManager, "formulae/" + activity.s_physics[index],
                    activity.getFilesDir() + File.separator + activity.s_physics[index]);
        activity.startActivity(activity.i_physics[index]);
    }
}
