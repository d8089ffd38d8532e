/*
 * Robolectric tests of the floating button service. Setup starts TimerActivity, takes the service
 * intent it started and creates the service from that intent through a ServiceController, so the
 * button is attached before each test. Tests tap the button to reach the "Study Tools" menu and
 * start tools, stop the service from the menu, and move the button's window by a long press then
 * drag. The first tap's hint and the FIRSTRUNSERVICE flag decide whether the menu shows at once or
 * a second later.
 */
package com.weldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatHeadServiceTest {
    /**
     * Kept so a test can drive the service on to destroy.
     */
    private ServiceController<ChatHeadService> controller;
    private ChatHeadService service;

    /** The Timer screen starts the service, as the app does; the system then creates it. */
    @Before
    public void startFromTimerScreen() {
        TimerActivity timer = Robolectric.setupActivity(TimerActivity.class);
        Intent started = shadowOf(timer).getNextStartedService();
        assertEquals(ChatHeadService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers the start with no flags and start id 1, as the system would
        // after create.
        controller = Robolectric.buildService(ChatHeadService.class, started).create().startCommand(0, 1);
        service = controller.get();
        assertTrue(service.chatHeadButton.isAttachedToWindow());
    }

    /**
     * The click is followed by an idle to run posted work. The dialog returned may be null, or an
     * older dialog if none opened.
     */
    private AlertDialog tap() {
        service.chatHeadButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void firstTapHintsAndOpensMenuASecondLaterLaterTapsAtOnce() {
        // On the first tap the menu is delayed, so no dialog exists yet. Advancing the clock by
        // one second shows it, and by then the first-run flag is stored as false.
        assertNull(tap());
        assertEquals("Hold and drag to move me around", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(menu.isShowing());
        assertEquals("Study Tools", shadowOf(menu).getTitle().toString());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(service).getBoolean("FIRSTRUNSERVICE", true));
        menu.dismiss();
        AlertDialog again = tap();
        // A later tap builds a new dialog at once, not the dismissed one.
        assertNotEquals(menu, again);
        assertTrue(again.isShowing());
    }

    @Test
    public void menuStartsEachToolAndDictionaryIsComingSoon() {
        // The hint is skipped so each tap opens the menu immediately.
        PreferenceManager.getDefaultSharedPreferences(service).edit().putBoolean("FIRSTRUNSERVICE", false).commit();
        Class<?>[] tools = {FormulaeActivity.class, TimerActivity.class, CalculatorActivity.class};
        for (int item = 0; item < tools.length; item++) {
            shadowOf(tap()).clickOnItem(item);
            Intent started = shadowOf(service).getNextStartedActivity();
            assertEquals(tools[item].getName(), started.getComponent().getClassName());
            // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        }
        // The fourth item only shows a toast and starts nothing.
        shadowOf(tap()).clickOnItem(3);
        assertEquals("Coming Soon", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(service).getNextStartedActivity());
    }

    @Test
    public void hideStopsTheServiceAndRemovesTheButton() {
        PreferenceManager.getDefaultSharedPreferences(service).edit().putBoolean("FIRSTRUNSERVICE", false).commit();
        tap().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button makes the service stop itself. Destroying it through the controller
        // then takes the button off the window.
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertFalse(service.chatHeadButton.isAttachedToWindow());
    }

    private boolean touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event uses now as both down time and event time.
        return service.chatHeadButton.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void longPressThenDragMovesTheButton() {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.chatHeadButton.getLayoutParams();
        assertEquals(0, params.x);
        assertEquals(100, params.y);
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        // Waiting past the long-press timeout lets the long press engage before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        touch(MotionEvent.ACTION_MOVE, 12, 15);
        touch(MotionEvent.ACTION_MOVE, 52, 45);
        touch(MotionEvent.ACTION_UP, 52, 45);
        shadowOf(Looper.getMainLooper()).idle();
        params = (WindowManager.LayoutParams) service.chatHeadButton.getLayoutParams();
        // The first move, at (12, 15), sets the reference point. The drag to (52, 45) adds 40 and
        // 30, so (0, 100) becomes (40, 130). No menu opens.
        assertEquals(40, params.x);
        assertEquals(130, params.y);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Without the long-press wait, a drag to (90, 90) leaves x at 40.
        touch(MotionEvent.ACTION_DOWN, 52, 45);
        touch(MotionEvent.ACTION_MOVE, 90, 90);
        touch(MotionEvent.ACTION_UP, 90, 90);
        assertEquals(40, ((WindowManager.LayoutParams) service.chatHeadButton.getLayoutParams()).x);
    }
}
