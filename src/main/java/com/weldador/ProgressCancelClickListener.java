package com.weldador;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class ProgressCancelClickListener implements DialogInterface.OnClickListener {
	private final ProgressDialog p;
	ProgressCancelClickListener(NcertPhysics activity, ProgressDialog progress) {
		this.p = progress;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		p.cancel();
	}
}
