/*
 * Each click starts a new GenerateThread2 off the UI thread; that thread reaches the activity
 * through this listener's field.
 */
package com.weldador;

import android.view.View;

final class GenerateClickListener2 implements View.OnClickListener {
    FullGenMaths activity;
    GenerateClickListener2(FullGenMaths activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        (new GenerateThread2(this)).start();
    }
}
