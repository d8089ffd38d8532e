/*
 * Cancels a stored ProgressDialog from a dialog button, whichever button is pressed.
 */
package com.weldador;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class ProgressCancelClickListener implements DialogInterface.OnClickListener {
	private final ProgressDialog dialog;
	ProgressCancelClickListener(NcertPhysics activity, ProgressDialog progress) {
		this.dialog = progress;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Cancels the stored dialog, not the parameter, and so fires its cancel listener if one is
		// set.
		this.dialog.cancel();
	}
}
