/*
 * Cancels the given progress dialog whenever a dialog button is clicked. The NcertMaths argument
 * and the button index are both ignored.
 */
package com.weldador;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class ProgressCancelListener implements DialogInterface.OnClickListener {
    private final ProgressDialog dialog;

    ProgressCancelListener(NcertMaths ncertMaths, ProgressDialog progressDialog) {
        this.dialog = progressDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // cancel() also fires any OnCancelListener set on that dialog, which dismiss() would not
        // do.
        this.dialog.cancel();
    }
}
