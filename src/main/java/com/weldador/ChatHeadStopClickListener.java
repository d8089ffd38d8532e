/*
 * A dialog button handler that stops the owning service, whichever button index it is given.
 */
package com.weldador;

import android.content.DialogInterface;

final class ChatHeadStopClickListener implements DialogInterface.OnClickListener {
    private ChatHeadService service;

    ChatHeadStopClickListener(ChatHeadService service) {
        this.service = service;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.service.stopSelf();
    }
}
