package com.weldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.preference.PreferenceManager;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void noTutorial() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("FIRSTRUN", false).commit();
    }

    private static Fragment shown(MainActivity activity) {
        activity.getFragmentManager().executePendingTransactions();
        return activity.getFragmentManager().findFragmentById(R.id.fragleg);
    }

    @Test
    public void startsOnFullTabAndTabsSwitchFragments() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(activity) instanceof FullGenFragment);
        for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3}) {
            assertTrue(activity.findViewById(id) instanceof Button);
        }
        activity.findViewById(R.id.mainactivity_chapgen).performClick();
        assertTrue(shown(activity) instanceof ChapGenFragment);
        activity.findViewById(R.id.mainactivity_ncert).performClick();
        assertTrue(shown(activity) instanceof NcertFragment);
        assertEquals("Full", ((Button) activity.findViewById(R.id.mainactivity_fullgen)).getText().toString());
    }
}
