package com.weldador;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Click handler that checks the number of selected maths chapters before starting the final screen
 * with them. Only counts from 3 to 12 inclusive go on.
 */
final class MathsStartClickListener implements View.OnClickListener {
    private final Button resetButton;
    private ChapGenMaths maths;

    MathsStartClickListener(ChapGenMaths maths, Button resetButton) {

        this.maths = maths;
        this.resetButton = resetButton;

    }

    @Override
    public void onClick(View v) {


        // The default list from reset holds 13 chapters, so starting straight after a reset lands
        // here.
        if (maths.selectedChapters.size() > 12) {

            Toast toast = Toast.makeText(maths.getApplicationContext(), "For more than 12 chapters, Please go to Full Generation", Toast.LENGTH_SHORT);

            toast.show();

        } else if (maths.selectedChapters.size() < 3) {

            Toast toast = Toast.makeText(maths.getApplicationContext(), "Please select Atleast 3 chapters, Resetting Chapterlist", Toast.LENGTH_SHORT);

            toast.show();

            // performClick runs the reset button's click listener, refilling the selection to the
            // default list.
            resetButton.performClick();

        } else {

            Intent intent = new Intent(maths.getBaseContext(), ChapGenMathsFinal.class);

            // The selected chapter numbers go to the final screen under the key "SelectChapters".
            intent.putIntegerArrayListExtra("SelectChapters", maths.selectedChapters);

            maths.startActivity(intent);

        }
    }
}
