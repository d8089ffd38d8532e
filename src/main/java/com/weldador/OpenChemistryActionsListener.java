/*
 * Shows the actions for the clicked view under the subject Chemistry, through
 * ActionsActivityNcert's static showActions.
 */
package com.weldador;

import android.view.View;

final class OpenChemistryActionsListener implements View.OnClickListener{
	
	OpenChemistryActionsListener(NcertChem activity) {

	}
	
	@Override
	public final void onClick(View v) {
		ActionsActivityNcert.showActions(v, "Chemistry");
	}
}
