/*
 * Moves the floating button with the finger. Each move sets the window layout position to the
 * start position plus the finger's raw-screen offset since the drag began. Lifting the finger puts
 * the stored original touch listener back, which ends drag mode.
 */
package com.weldador;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

final class ChatHeadDragTouchListener implements View.OnTouchListener {

    private Boolean firstTouch;
    private final View.OnTouchListener originalListener;
    private ChatHeadService service;
    private final WindowManager.LayoutParams params;
    /**
     * These hold the button position and raw finger position captured when the drag starts.
     */
    private int initialX, initialY;
    private float initialTouchX, initialTouchY;

    ChatHeadDragTouchListener(ChatHeadService service, WindowManager.LayoutParams params, View.OnTouchListener originalListener) {
        this.service = service;
        this.params = params;
        this.originalListener = originalListener;
        this.firstTouch = true;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("TAG","DOWNING");
                initialX = params.x;
                initialY = params.y;
                initialTouchX = motionEvent.getRawX();
                initialTouchY = motionEvent.getRawY();
                break;

            case MotionEvent.ACTION_UP:
                // Resetting firstTouch lets the next drag capture a fresh start point.
                this.service.chatHeadButton.setOnTouchListener(originalListener);
                this.firstTouch = true;
                break;

            case MotionEvent.ACTION_MOVE:
                // This listener can be installed after the press has begun, so DOWN may never
                // reach it; the first MOVE captures the start point instead.
                if(this.firstTouch) {
                    initialX = params.x;
                    initialY = params.y;
                    initialTouchX = motionEvent.getRawX();
                    initialTouchY = motionEvent.getRawY();
                    this.firstTouch = false;
                }
                // Example: with a start of x=100 and the finger first at rawX=300, a finger at
                // rawX=350 gives x=150.
                params.x = initialX + ((int) (motionEvent.getRawX() - initialTouchX));
                params.y = initialY + ((int) (motionEvent.getRawY() - initialTouchY));
                this.service.windowManager.updateViewLayout(service.chatHeadButton, params);
                break;

            default:
                break;
        }
        // Returning true consumes every event, so other handling on the button does not see them
        // while this listener is set.
        return true;
    }
}
