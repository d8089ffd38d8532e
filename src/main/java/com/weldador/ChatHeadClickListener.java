/*
 * Handles a tap on the floating button: on the first run it shows a drag hint and posts a runnable
 * that, one second later, clears the first-run flag and opens the study tools dialog; on later
 * taps it opens that dialog at once.
 */
package com.weldador;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

final class ChatHeadClickListener implements View.OnClickListener {

    private final SharedPreferences preferences;
    ChatHeadService service;
    ChatHeadClickListener(ChatHeadService service, SharedPreferences preferences) {
        this.service = service;
        this.preferences = preferences;
    }

    @Override
    final public void onClick(View view) {
        // The flag defaults to true, so a missing key counts as a first run.
        if(this.preferences.getBoolean("FIRSTRUNSERVICE", true)) {
            Toast.makeText(service.getApplicationContext(), "Hold and drag to move me around", Toast.LENGTH_LONG).show();
            this.service.chatHeadButton.postDelayed(new FirstRunFlagRunnable(this,this.preferences), 1000);

        }
        else {
            ChatHeadService.showStudyToolsDialog(service, this.service.getApplicationContext());
        }
    }
}
