/*
 * Closes the given activity on any touch event it receives.
 */
package com.weldador;

import android.view.MotionEvent;
import android.view.View;

final class ActionsNcertCloseListener implements View.OnTouchListener {
    private ActionsActivityNcert activity;
    ActionsNcertCloseListener(ActionsActivityNcert activity) {
        this.activity = activity;
    }
    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        activity.finish();
        // False leaves the touch unconsumed for other handlers.
        return false;
    }
}
