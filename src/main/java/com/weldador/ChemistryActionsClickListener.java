package com.weldador;

import android.view.View;

final class ChemistryActionsClickListener implements View.OnClickListener {

    ChemistryActionsClickListener(ChapGenChemistry chemistry) {
    }


    @Override
    public void onClick(View v) {

        // Passes the tapped view and the subject name Chemistry to the quick actions menu.
        ActionsActivityChapGen.showQuickActions(v, "Chemistry");

    }
}
