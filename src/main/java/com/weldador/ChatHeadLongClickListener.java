/*
 * A long press on the floating button swaps in the given touch listener, which takes over the
 * touch events that follow, and returns true so the press is consumed.
 */
package com.weldador;

import android.util.Log;
import android.view.View;

final class ChatHeadLongClickListener implements View.OnLongClickListener {
    private final View.OnTouchListener listener;
    private ChatHeadService service;

    ChatHeadLongClickListener(ChatHeadService service, View.OnTouchListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.service.chatHeadButton.setOnTouchListener(this.listener);
        Log.d("TAG","CLICK");
        return true;
    }
}
