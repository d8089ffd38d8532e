/*
 * Drives CalculatorActivity in Robolectric through its real views. press finds each key by its
 * exact label in the window's view tree, clicks it and reads calc_display, while line reads
 * calc_expression. Each test gets a fresh activity from open. evaluate wraps press with a clear
 * before and = after, so its cases share no pending input.
 */
package com.weldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The calculator through its real screen: keys are found by the labels the fragments give them. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    private CalculatorActivity activity;

    @Before
    public void open() {
        activity = Robolectric.setupActivity(CalculatorActivity.class);
        // Runs work queued on the main looper during start-up, so views added by that work exist
        // before find searches.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first Button whose text equals label exactly, spaces
     * included, so " C " and "C" are different keys; it returns null when none match.
     */
    private static Button find(View view, String label) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(label))
            return (Button) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Clicks the keys with these labels (x^y, 10^x and the cube root show as "xy", "10x" and "3√"). */
    private String press(String... labels) {
        for (String label : labels) {
            Button key = find(activity.getWindow().getDecorView(), label);
            assertNotNull(label, key);
            key.performClick();
        }
        return ((TextView) activity.findViewById(R.id.calc_display)).getText().toString();
    }

    private String line() {
        return ((TextView) activity.findViewById(R.id.calc_expression)).getText().toString();
    }

    @Test
    public void keypadSumOnTheKeypadPage() {
        // Scroll offset divided by page width must be exactly 1, so the pager opens on its second
        // page; the double cast keeps any fraction.
        assertEquals(1, activity.viewPager.getScrollX() / (double) activity.viewPager.getWidth(), 0);
        assertEquals("42.5", press("1", "2", "+", "3", "0", ".", "5", "="));
        assertEquals("12 + 30.5 =", line());
    }

    @Test
    public void operatorsChainLeftToRight() {
        // Pressing × first settles the pending sum: 12 + 3 shows 15.
        assertEquals("15", press("1", "2", "+", "3", "\u00d7"));
        assertEquals("30", press("2", "="));
        // The − right after ÷ replaces it: 30 − 27 = 3.
        assertEquals("3", press("\u00f7", "\u2212", "2", "7", "="));
        // A key that gives a value ends the operand as digits do: (9 + √4) × 3.
        assertEquals("33", press("9", "+", "4", "\u221a", "\u00d7", "3", "="));
        assertEquals("-0.5", press("2", "1/x", "\u00b1", "="));
    }

    @Test
    public void memoryKeys() {
        // MS stores 8, M+ adds 2 giving 10, C clears only the display and MR recalls 10; M- then
        // leaves 7.
        assertEquals("10", press("8", "MS", "2", "M+", " C ", "MR"));
        assertEquals("7", press("3", "M-", "MR"));
        assertEquals("0", press("MC", "MR"));
    }

    @Test
    public void backspaceClearEntryAndClear() {
        assertEquals("12", press("1", "2", "3", "\u2190"));
        // CE drops only 45, so the sum is 12 + 6.
        assertEquals("18", press("+", "4", "5", "CE", "6", "="));
        assertEquals("0", press("7", "+", " C "));
        assertEquals("", line());
        assertEquals("5", press("5", "="));
    }

    @Test
    public void scientificExpression() {
        // Angles are in degrees: (3 + 0.5)² × 2 = 24.5.
        press("2", "\u00d7", "(", "3", "+", "sin", "3", "0", ")", "xy", "2");
        assertEquals("2 \u00d7 (3+sin30)^2", line());
        assertEquals("24.5", press("="));
        assertEquals("2 \u00d7 (3+sin30)^2 =", line());
        press("ln", "clr");
        assertEquals("", line());
    }

    @Test
    public void helpOpensCalcHelp() {
        press("Help");
        // The Help key starts CalcHelp; that intent is then used to build the help screen and
        // search its text.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CalcHelp.class.getName(), started.getComponent().getClassName());
        ArrayList<View> found = new ArrayList<View>();
        Robolectric.buildActivity(CalcHelp.class, started).setup().get().getWindow().getDecorView()
                .findViewsWithText(found, "sin 30 = 0.5", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    /**
     * Clears first so no earlier result or operator leaks in, then returns the display after =.
     */
    private String evaluate(String... keys) {
        press(" C ");
        press(keys);
        return press("=");
    }

    @Test
    public void precedenceAndGrouping() {
        assertEquals("14", evaluate("(", "2", "+", "3", "\u00d7", "4"));
        // Powers group to the right: 2^9, not 8².
        assertEquals("512", evaluate("(", "2", "xy", "3", "xy", "2"));
        // Squaring binds before the sign: −(2²).
        assertEquals("-4", evaluate("(", "\u00b1", "2", "x\u00b2"));
        // A bracket right after a number multiplies: 2 × 7.
        assertEquals("14", evaluate("2", "(", "3", "+", "4", ")"));
        assertEquals("2", evaluate("7", "mod", "3", "+", "1"));
        assertEquals("0.5", evaluate("(", "2", "xy", "\u2212", "1"));
        // Unclosed brackets close at =; ÷ and × run left to right.
        assertEquals("4.5", evaluate("(", "(", "1", "+", "2", ")", "\u00f7", "2", "\u00d7", "3"));
    }

    @Test
    public void functionsAndMarks() {
        assertEquals("2", evaluate("log", "1", "0", "0"));
        assertEquals("4.60517018599", evaluate("ln", "1", "0", "0"));
        assertEquals("0", evaluate("cos", "9", "0"));
        assertEquals("1", evaluate("tan", "4", "5"));
        assertEquals("3", evaluate("3\u221a", "2", "7"));
        assertEquals("1000", evaluate("10x", "3"));
        assertEquals("8", evaluate("2", "x\u00b3"));
        // μ scales by one millionth.
        assertEquals("0.000005", evaluate("5", "\u03bc"));
        assertEquals("3", evaluate("(", "\u221a", "9", ")"));
        press(" C ", "6", "\u00d7", "7", "=");
        // lst recalls the last result, 42, giving 43.
        assertEquals("43", press("lst", "+", "1", "="));
        // 85 equals 42 + 43, the two results so far.
        assertEquals("85", press("\u2211"));
        assertEquals("85", press("", "="));
    }

    @Test
    public void factorial() {
        assertEquals("120", evaluate("5", "n!"));
        assertEquals("1", evaluate("0", "n!"));
        // 3! = 6, then 6! = 720.
        assertEquals("720", evaluate("(", "1", "+", "2", ")", "n!", "n!"));
        // Only non-negative whole numbers have factorials here.
        assertEquals("Error", evaluate("2", ".", "5", "n!"));
        assertEquals("Error", evaluate("(", "(", "\u00b1", "3", ")", "n!"));
    }

    @Test
    public void errors() {
        // Division or mod by zero, unbalanced brackets and ln 0 each show Error.
        assertEquals("Error", evaluate("4", "\u00f7", "0"));
        assertEquals("Error", evaluate("(", "4", "\u00f7", "0"));
        assertEquals("Error", evaluate("5", "mod", "0"));
        assertEquals("Error", evaluate("(", "2", "+"));
        assertEquals("Error", evaluate("(", "2", ")", ")"));
        assertEquals("Error", evaluate("ln", "0"));
        // An error clears the expression and any pending operator; the next digit starts anew.
        assertEquals("Error", press("5", "+", "1", "\u00b1", "\u221a"));
        // Had the pending 5 + survived, this would read 8.
        assertEquals("3", press("1", "+", "2", "="));
    }
}
