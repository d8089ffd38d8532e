/*
 * Acts on a choice in the study tools list. The item index selects either an activity to start
 * from the service or, for the last item, a toast.
 */
package com.weldador;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

final class ChatHeadMenuClickListener implements DialogInterface.OnClickListener {
    private final Context context;
    private ChatHeadService service;
    private final ContextThemeWrapper wrapper;

    ChatHeadMenuClickListener(ChatHeadService service, Context context, ContextThemeWrapper wrapper) {
        this.service = service;
        this.context = context;
        this.wrapper = wrapper;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent;
        // Indices 0 to 3 map to formulae, timer, calculator and a toast; any other index does
        // nothing.
        switch (which) {
            case 0:
                intent = new Intent(this.context, FormulaeActivity.class);
                // The new-task flag is required because the activity is started from a service,
                // which has no task of its own to join.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.service.startActivity(intent);
                break;
            case 1:
                intent = new Intent(this.context, TimerActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.service.startActivity(intent);
                break;
            case 2:
                intent = new Intent(this.context, CalculatorActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.service.startActivity(intent);
                break;
            case 3:
                // The toast uses the themed wrapper context rather than the plain context used for
                // the intents.
                Toast.makeText(this.wrapper,"Coming Soon",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
