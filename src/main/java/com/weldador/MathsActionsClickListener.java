/*
 * Click handler that opens the quick actions popup at the clicked view, labelled for Maths.
 */
package com.weldador;

import android.view.View;

final class MathsActionsClickListener implements View.OnClickListener {

    MathsActionsClickListener(ChapGenMaths maths) {
    }


    @Override
    public void onClick(View v) {

        ActionsActivityChapGen.showQuickActions(v, "Maths");

    }
}
