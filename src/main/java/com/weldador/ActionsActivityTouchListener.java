/*
 * Touch handler that closes the activity it holds as soon as any touch event reaches the view.
 */
package com.weldador;

import android.view.MotionEvent;
import android.view.View;

final class ActionsActivityTouchListener implements View.OnTouchListener {

    private ActionsActivityChapGen activity;

    ActionsActivityTouchListener(ActionsActivityChapGen activity) {

        this.activity = activity;

    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {

        activity.finish();

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
