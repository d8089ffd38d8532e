/*
 * Shows a long-lasting "Change subject!" toast when the view is long-pressed. It returns true,
 * which marks the long press as handled.
 */
package com.weldador;

import android.view.View;
import android.widget.Toast;

final class ChangeSubjectLongClick implements View.OnLongClickListener {
    private NcertMaths activity;

    ChangeSubjectLongClick(NcertMaths ncertMaths) {
        this.activity = ncertMaths;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(this.activity.getApplicationContext(), "Change subject!", Toast.LENGTH_LONG).show();
        return true;
    }
}
