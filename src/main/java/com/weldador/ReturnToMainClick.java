/*
 * Starts MainActivity and then finishes this NcertChem activity, so pressing back does not return
 * to it.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class ReturnToMainClick implements View.OnClickListener {
    private NcertChem activity;

    ReturnToMainClick(NcertChem ncertChem) {
        this.activity = ncertChem;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MainActivity.class));
        this.activity.finish();
    }
}
