package com.weldador;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Click handler that checks how many physics chapters are selected before starting the final
 * screen with them. Only counts from 3 to 9 inclusive go on.
 */
final class PhysicsStartClickListener implements View.OnClickListener {

    private final Button resetButton;
    private ChapGenPhysics physics;

    PhysicsStartClickListener(ChapGenPhysics physics, Button resetButton) {

        this.physics = physics;
        this.resetButton = resetButton;

    }

    @Override
    public void onClick(View v) {


        // Reset selects 10 chapters, so starting straight after a reset shows this toast.
        if (physics.selectedChapters.size() > 9) {

            Toast toast = Toast.makeText(physics.getApplicationContext(), "For more than 9 chapters, please go to Full Generation", Toast.LENGTH_SHORT);

            toast.show();

        } else if (physics.selectedChapters.size() < 3) {

            Toast toast = Toast.makeText(physics.getApplicationContext(), "Please select atleast 3 chapters, resetting chapterlist", Toast.LENGTH_SHORT);

            toast.show();

            // performClick runs the reset button's click listener, refilling the selection to the
            // default list.
            resetButton.performClick();

        } else {

            Intent intent = new Intent(physics.getBaseContext(), ChapGenPhysicsFinal.class);

            // The chapter numbers go to the final screen under the key "SelectChapters".
            intent.putIntegerArrayListExtra("SelectChapters", physics.selectedChapters);

            physics.startActivity(intent);


        }
    }
}
