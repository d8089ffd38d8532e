/*
 * On click, calls ActionsActivityNcert.showActions with the clicked view and "Maths". The
 * constructor argument is discarded.
 */
package com.weldador;

import android.view.View;

final class MathsActionsClickListener2 implements View.OnClickListener {
    MathsActionsClickListener2(NcertMaths ncertMaths) {
    }

    @Override
    public final void onClick(View view) {
        ActionsActivityNcert.showActions(view, "Maths");
    }
}
