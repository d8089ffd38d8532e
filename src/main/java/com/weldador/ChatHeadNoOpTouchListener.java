/*
 * A touch listener that returns false for every event, so the view's own handling still runs; the
 * service argument is ignored.
 */
package com.weldador;

import android.view.MotionEvent;
import android.view.View;

final class ChatHeadNoOpTouchListener implements View.OnTouchListener {
    ChatHeadNoOpTouchListener(ChatHeadService service) {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
