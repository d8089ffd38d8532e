/*
 * Robolectric tests of the formulae screen. Its three tabs each fill two button lists,
 * linearelements and linear4, and the chosen tab is stored as the int "Sel" and restored next
 * time. Each entry copies its PDF from the formulae asset folder into the app's files directory
 * and starts the viewer on that path. Two further screens with plain button lists are checked for
 * turning a button bold when it is clicked.
 */
package com.weldador;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormulaeTest {

    /**
     * Tabs switch on a bare ACTION_DOWN touch event, so a single event at (0, 0) with zero times
     * is enough.
     */
    private static void touch(Activity activity, int tab) {
        activity.findViewById(tab).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static ViewGroup list(Activity activity, int id) {
        return (ViewGroup) activity.findViewById(id);
    }

    /**
     * Checks both list sizes and the label of the first list's first button.
     */
    private static void assertLists(Activity activity, int first, String firstEntry, int second) {
        assertEquals(first, list(activity, R.id.linearelements).getChildCount());
        assertEquals(firstEntry, ((Button) list(activity, R.id.linearelements).getChildAt(0)).getText().toString());
        assertEquals(second, list(activity, R.id.linear4).getChildCount());
    }

    @Test
    public void eachTabListsItsEntries() {
        FormulaeActivity activity = Robolectric.setupActivity(FormulaeActivity.class);
        assertLists(activity, 10, "Electrostatics", 8);
        touch(activity, R.id.chemTab);
        assertLists(activity, 16, "Solid State", 3);
        touch(activity, R.id.mathsTab);
        assertLists(activity, 8, "Relations, Functions and Inverse Trigonometric Functions", 5);
        // Going back to physics gives the same counts again, so switching tabs replaces the lists
        // instead of adding to them.
        touch(activity, R.id.physicsTab);
        assertLists(activity, 10, "Electrostatics", 8);
    }

    @Test
    public void chosenTabIsRestoredOnReturn() {
        touch(Robolectric.setupActivity(FormulaeActivity.class), R.id.chemTab);
        // The chemistry tab is stored as 2 under "Sel", and a fresh screen reopens on it with the
        // tab shown pressed.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("Sel", 0));
        FormulaeActivity activity = Robolectric.setupActivity(FormulaeActivity.class);
        assertLists(activity, 16, "Solid State", 3);
        assertTrue(activity.findViewById(R.id.chemTab).isPressed());
    }

    @Test
    public void everyEntryCopiesItsSheetAndOpensItInTheViewer() throws Exception {
        FormulaeActivity activity = Robolectric.setupActivity(FormulaeActivity.class);
        for (int tab : new int[] {R.id.physicsTab, R.id.chemTab, R.id.mathsTab}) {
            touch(activity, tab);
            for (int id : new int[] {R.id.linearelements, R.id.linear4}) {
                for (int n = 0; n < list(activity, id).getChildCount(); n++) {
                    list(activity, id).getChildAt(n).performClick();
                    Intent intent = shadowOf(activity).getNextStartedActivity();
                    // The intent's data is a plain path, so its string is used directly as the
                    // file.
                    File sheet = new File(intent.getData().toString());
                    assertEquals(activity.getFilesDir(), sheet.getParentFile());
                    try (InputStream asset = activity.getAssets().open("formulae/" + sheet.getName())) {
                        // The copy must match the asset of the same name byte for byte.
                        assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(sheet.toPath()));
                    }
                    if (n == 0) { // the viewer is slow to start: the first entry of each list
                        Activity viewer = Robolectric.buildActivity(MuPDFActivity.class, intent).setup().get();
                        View shown = ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
                        // The viewer, as run under the test, shows a single TextView reading the
                        // sheet's path followed by "\nexists".
                        assertEquals(sheet + "\nexists", ((TextView) shown).getText().toString());
                    }
                }
            }
        }
    }

    @Test
    public void closeButtonClosesTheScreen() {
        FormulaeActivity activity = Robolectric.setupActivity(FormulaeActivity.class);
        activity.findViewById(R.id.formulaeClose).performClick();
        assertTrue(activity.isFinishing());
    }

    private static boolean bold(View button) {
        Typeface typeface = ((Button) button).getTypeface();
        // A button with no typeface counts as not bold.
        return typeface != null && (typeface.getStyle() & Typeface.BOLD) != 0;
    }

    @Test
    public void chemistryAndMathsButtonsTurnBoldWhenClicked() {
        for (Activity activity : new Activity[] {Robolectric.setupActivity(Formulae_Chem.class),
                Robolectric.setupActivity(Formulae_Maths.class)}) {
            // The layout is content, then a scroll view, then the group holding the buttons. Each
            // button starts plain and turns bold after its own click.
            ViewGroup scroll = (ViewGroup) list(activity, android.R.id.content).getChildAt(0);
            ViewGroup buttons = (ViewGroup) scroll.getChildAt(0);
            for (int n = 0; n < buttons.getChildCount(); n++) {
                assertFalse(bold(buttons.getChildAt(n)));
                buttons.getChildAt(n).performClick();
                assertTrue(bold(buttons.getChildAt(n)));
            }
        }
    }
}
