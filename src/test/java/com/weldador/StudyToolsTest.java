/*
 * These tests drive the Study Tools panel on the main screen, the Coming soon screen and the
 * first-run tutorial overlay held in MainActivity.tutorialShowcase. The panel's state is read from
 * the translationY of the header's parent, and idle() advances 400 ms of looper time so slides can
 * finish. text() and okButton() walk the view tree to read the tutorial's wording and find its OK
 * button. The FIRSTRUN preference decides whether the tutorial appears: tests that need the plain
 * screen set it to false first.
 */
package com.weldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Study Tools panel of the main screen, the Coming soon screen and the first-run tutorial. */
@RunWith(RobolectricTestRunner.class)
public class StudyToolsTest {

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        // 400 ms of main-looper time is treated as enough for the panel and showcase slides to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** How far the panel is below its open place. */
    private static float panelDown(MainActivity activity) {
        // The header's parent is the sliding panel; 0 means fully open and larger values mean
        // further down.
        return ((View) activity.findViewById(R.id.sliding_layout_ab).getParent()).getTranslationY();
    }

    /** All text shown by a view and its children. */
    private static String text(View view) {
        // Each TextView, buttons included, adds its text plus a newline, so a button labelled OK
        // reads as "OK\n". ViewGroups add only their children's text.
        String text = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
            text += text(((ViewGroup) view).getChildAt(child));
        }
        return text;
    }

    private static Button okButton(View view) {
        // The whole text must equal "OK\n", so a button whose label merely contains OK is passed
        // over.
        if (view instanceof Button && text(view).equals("OK\n")) {
            return (Button) view;
        }
        for (int child = 0; view instanceof ViewGroup && child < ((ViewGroup) view).getChildCount(); child++) {
            Button found = okButton(((ViewGroup) view).getChildAt(child));
            if (found != null) {
                return found;
            }
        }
        // Returns null when no OK button is found anywhere below the given view.
        return null;
    }

    @Test
    public void panelSlidesUpFromItsHeaderAndItsButtonsOpenTheirScreens() {
        preferences().edit().putBoolean("FIRSTRUN", false).commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View header = activity.findViewById(R.id.sliding_layout_ab);
        View panel = (View) header.getParent();
        // Collapsed, only the header shows.
        assertEquals(panel.getHeight() - header.getHeight(), panelDown(activity), 0);
        // Tapping the header opens the panel; after the slide, its offset is 0.
        header.performClick();
        idle();
        assertEquals(0, panelDown(activity), 0);
        // buttons and screens are parallel arrays: each button must start the activity at the same
        // index.
        int[] buttons = {R.id.mainactivity_comingsoon, R.id.tips_button, R.id.formulaeButton, R.id.main_calculator,
            R.id.timer_button};
        Class<?>[] screens = {ComingSoon.class, TipsAndTricks.class, FormulaeActivity.class, CalculatorActivity.class,
            TimerActivity.class};
        for (int button = 0; button < buttons.length; button++) {
            activity.findViewById(buttons[button]).performClick();
            // getNextStartedActivity removes the intent it returns, so each check sees only its
            // own click's intent.
            assertEquals(screens[button].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void comingSoonBackButtonReturnsToMain() {
        ComingSoon screen = Robolectric.setupActivity(ComingSoon.class);
        screen.findViewById(R.id.backtohome).performClick();
        // The back button starts MainActivity and finishes the Coming soon screen.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void firstRunTutorialWalksThroughTheTabsOnce() {
        // FIRSTRUN is not set here, so the tutorial showcase is shown on creation.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertTrue(text(activity.tutorialShowcase).contains("Study Tools"));
        // The first step points at Study Tools; opening the panel precedes confirming it with OK.
        activity.findViewById(R.id.sliding_layout_ab).performClick();
        idle();
        // OK moves the tutorial on to the Full Generation step.
        okButton(activity.tutorialShowcase).performClick();
        idle();
        // Full Generation collapses the panel.
        assertTrue(panelDown(activity) > 0);
        String[] titles = {"Full Generation", "Chapter Generation", "Ncert"};
        Class<?>[] fragments = {FullGenFragment.class, ChapGenFragment.class, NcertFragment.class};
        for (int step = 0; step < 3; step++) {
            // Each step may switch tabs, so pending fragment transactions are flushed before the
            // fragment is checked.
            activity.getFragmentManager().executePendingTransactions();
            assertTrue(text(activity.tutorialShowcase).contains(titles[step]));
            assertTrue(fragments[step].isInstance(activity.getFragmentManager().findFragmentById(R.id.fragleg)));
            // A tap anywhere dismisses the later steps.
            activity.tutorialShowcase.performClick();
        }
        // After the last tap the showcase has been removed from the view tree.
        assertNull(activity.tutorialShowcase.getParent());
        // The tutorial records FIRSTRUN as false when it ends.
        assertFalse(preferences().getBoolean("FIRSTRUN", true));
        // A new MainActivity then shows no tutorial at all, so the walkthrough runs only once.
        assertNull(Robolectric.setupActivity(MainActivity.class).tutorialShowcase);
    }
}
