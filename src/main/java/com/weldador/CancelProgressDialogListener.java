package com.weldador;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class CancelProgressDialogListener implements
		DialogInterface.OnClickListener {
	private final ProgressDialog dialog;

	CancelProgressDialogListener(NcertChem activity, ProgressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Cancels the stored dialog rather than the one passed in, which also runs that dialog's
		// cancel listener.
		this.dialog.cancel();
	}
}
