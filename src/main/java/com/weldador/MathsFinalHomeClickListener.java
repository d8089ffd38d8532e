package com.weldador;

import android.content.Intent;
import android.view.View;

/**
 * Click handler that starts the main activity and then finishes this screen, so the screen is not
 * left on the back stack.
 */
final class MathsFinalHomeClickListener implements View.OnClickListener {

    private ChapGenMathsFinal activity;

    MathsFinalHomeClickListener(ChapGenMathsFinal activity) {

        this.activity = activity;

    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(activity.getBaseContext(), MainActivity.class);

        activity.startActivity(intent);

        activity.finish();

    }
}
