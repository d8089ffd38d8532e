/*
 * Returns to the main menu on click by starting MainActivity and then finishing this activity, so
 * it leaves the back stack.
 */
package com.weldador;

import android.content.Intent;
import android.view.View;

final class MainMenuClickListener implements View.OnClickListener {
    private FullGenMaths activity;
    MainMenuClickListener(FullGenMaths activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        Intent next = new Intent(activity.getBaseContext(), MainActivity.class);
        activity.startActivity(next);
        activity.finish();
    }
}
