/*
 * These tests drive MainActivity's three tabs. Each tab click swaps the fragment held in
 * R.id.fragleg and switches the tab buttons to their selected or plain drawables. The new fragment
 * slides in from the right, and each tab's three subject buttons start that tab's Physics,
 * Chemistry or Maths activity. The @Before step marks the first run as done so that the tutorial
 * overlay stays away. shown() flushes pending fragment transactions before every lookup.
 */
package com.weldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import java.time.Duration;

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
        // With FIRSTRUN false the first-run tutorial is not laid over the tabs, so clicks reach
        // the tab buttons.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("FIRSTRUN", false).commit();
    }

    private static Fragment shown(MainActivity activity) {
        // Tab clicks commit their fragment transactions asynchronously; without this flush,
        // findFragmentById would still return the previous tab's fragment.
        activity.getFragmentManager().executePendingTransactions();
        return activity.getFragmentManager().findFragmentById(R.id.fragleg);
    }

    /** Checks which drawable each of the three tabs shows. */
    private static void assertTabs(MainActivity activity, int full, int chapter, int ncert) {
        // The three ids and the three drawables are parallel arrays indexed by tab: full, chapter,
        // ncert.
        int[] ids = {R.id.mainactivity_fullgen, R.id.mainactivity_chapgen, R.id.mainactivity_ncert};
        int[] drawables = {full, chapter, ncert};
        for (int tab = 0; tab < 3; tab++) {
            View button = activity.findViewById(ids[tab]);
            // getCreatedFromResId gives the drawable resource the background was inflated from, so
            // this compares resource ids rather than bitmaps.
            assertEquals(drawables[tab], shadowOf(button.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void startsOnFullTabAndTabsSwitchFragments() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(shown(activity) instanceof FullGenFragment);
        assertTabs(activity, R.drawable.fullgensel, R.drawable.chapgen, R.drawable.ncert);
        for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3}) {
            assertTrue(activity.findViewById(id) instanceof Button);
        }
        activity.findViewById(R.id.mainactivity_chapgen).performClick();
        assertTrue(shown(activity) instanceof ChapGenFragment);
        assertTabs(activity, R.drawable.fullgen, R.drawable.chapgensel, R.drawable.ncert);
        activity.findViewById(R.id.mainactivity_ncert).performClick();
        assertTrue(shown(activity) instanceof NcertFragment);
        assertTabs(activity, R.drawable.fullgen, R.drawable.chapgen, R.drawable.ncertsel);
        // The new fragment slides in from the right.
        View page = shown(activity).getView();
        // Right after the click the page is offset 1000 pixels to the right. 400 ms of looper time
        // then brings it to zero, so the slide finishes within that time.
        assertEquals(1000, page.getTranslationX(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0, page.getTranslationX(), 0);
        activity.findViewById(R.id.mainactivity_fullgen).performClick();
        assertTrue(shown(activity) instanceof FullGenFragment);
        assertTabs(activity, R.drawable.fullgensel, R.drawable.chapgen, R.drawable.ncert);
        // The selected state changes only the drawable; the label stays "Full".
        assertEquals("Full", ((Button) activity.findViewById(R.id.mainactivity_fullgen)).getText().toString());
    }

    @Test
    public void subjectButtonsOpenTheirTabsScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // In each row, column 0 is the tab button and columns 1 to 3 are the activities expected
        // for Physics, Chemistry and Maths.
        Object[][] tabs = {
            {R.id.mainactivity_fullgen, FullGenPhysics.class, FullGenChem.class, FullGenMaths.class},
            {R.id.mainactivity_chapgen, ChapGenPhysics.class, ChapGenChemistry.class, ChapGenMaths.class},
            {R.id.mainactivity_ncert, NcertPhysics.class, NcertChem.class, NcertMaths.class}};
        // Subject order matches the table columns: button2 opens Physics, button1 Chemistry and
        // button3 Maths.
        int[] subjects = {R.id.button2, R.id.button1, R.id.button3};
        for (Object[] tab : tabs) {
            activity.findViewById((Integer) tab[0]).performClick();
            // The subject buttons are looked up inside the current tab's own page view, so the
            // click goes to that fragment's buttons.
            View page = shown(activity).getView();
            for (int subject = 0; subject < 3; subject++) {
                page.findViewById(subjects[subject]).performClick();
                // getNextStartedActivity removes the intent it returns, so each check sees only
                // the activity started by this click.
                assertEquals(((Class<?>) tab[subject + 1]).getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }
}
