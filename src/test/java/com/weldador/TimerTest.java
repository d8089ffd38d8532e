/*
 * These tests drive TimerActivity's countdown. The time is shown as three unpadded text fields,
 * and a TimePickerDialog opened by the set button changes them with increment and decrement keys.
 * The start button toggles a one-shot exact alarm aimed at TimerAlarmReceiver. The activity and
 * the receiver share the remaining time in milliseconds under the TIME preference, with TimerOn
 * marking a running countdown. The receiver posts notices with notification id 5. tick() fires the
 * pending alarm by hand, and tickAt() first moves TIME to stand in for elapsed time.
 */
package com.weldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

    /**
     * JUnit makes a new test instance per test, so every test begins with a freshly created
     * activity.
     */
    private final TimerActivity activity = Robolectric.setupActivity(TimerActivity.class);

    private static String shown(android.app.Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    private static String shown(View root) {
        // The fields are joined with colons and no padding, for example "1:2:3".
        return text(root.findViewById(R.id.hours)) + ":" + text(root.findViewById(R.id.minutes)) + ":"
                + text(root.findViewById(R.id.seconds));
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private TimePickerDialog picker() {
        // The picker is the most recently shown dialog.
        return (TimePickerDialog) ShadowDialog.getLatestDialog();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling after each click delivers whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens Set and presses the picker's keys: id, times, id, times, ... */
    private TimePickerDialog set(int... keys) {
        click(R.id.resetbutton);
        // keys are read in pairs: an id, then how many presses. For example, set(R.id.hours_dec,
        // 2) presses hours minus twice, taking 3:0:0 to 1:0:0.
        for (int i = 0; i < keys.length; i += 2) {
            for (int n = 0; n < keys[i + 1]; n++) {
                picker().findViewById(keys[i]).performClick();
            }
        }
        return picker();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void showsDefaultOrRunningTimeInClockFont() {
        // A new timer starts at three hours.
        assertEquals("3:0:0", shown(activity));
        assertEquals("clock.ttf", shadowOf(((TextView) activity.findViewById(R.id.hours)).getTypeface()).getFontDescription().getFamilyName());
        // 5025000 ms is 3600000 + 1380000 + 45000, which is 1 h 23 min 45 s.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong("TIME", 5025000).putBoolean("TimerOn", true).commit();
        TimerActivity running = Robolectric.setupActivity(TimerActivity.class);
        assertEquals("1:23:45", shown(running));
        // toggleButton is static, so it refers to the most recently created activity's button.
        assertEquals("STOP", TimerActivity.toggleButton.getText().toString());
    }

    @Test
    public void okShowsPickedTimeAndCancelKeepsIt() {
        set(R.id.hours_dec, 2, R.id.minutes_incr, 2, R.id.seconds_incr, 3).findViewById(R.id.OK_B).performClick();
        // From 3:0:0, two hours down, two minutes up and three seconds up give 1:2:3.
        assertEquals("1:2:3", shown(activity));
        set(R.id.hours_incr, 5).findViewById(R.id.CANCEL_B).performClick();
        // Cancel discards the five extra hours.
        assertEquals("1:2:3", shown(activity));
    }

    @Test
    public void pickerKeepsItsLimits() {
        set(R.id.hours_incr, 99, R.id.minutes_incr, 61, R.id.seconds_dec, 2);
        // From 3:0:0, 99 hour presses stop at 100, 61 minute presses stop at 59, and seconds do
        // not go below 0.
        assertEquals("100:59:0", shown(picker().getWindow().getDecorView()));
        set(R.id.hours_dec, 4, R.id.seconds_incr, 70);
        // This picker starts again from the activity's 3:0:0, not from the unconfirmed picks. Four
        // hour decrements stop at 0, and 70 second presses stop at 59.
        assertEquals("0:0:59", shown(picker().getWindow().getDecorView()));
    }

    @Test
    public void plusRepeatsWhileHeld() {
        // With no keys, set() only opens the picker.
        TimePickerDialog dialog = set();
        View plus = dialog.findViewById(R.id.seconds_incr);
        long now = SystemClock.uptimeMillis();
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Holding plus for 1050 ms raises the seconds from 0 to 4.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1050));
        assertEquals("4", text(dialog.findViewById(R.id.seconds)));
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now + 1050, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After ACTION_UP, two more seconds add nothing, so the repeat stops on release.
        assertEquals("4", text(dialog.findViewById(R.id.seconds)));
        // a press that a scrolling parent takes over ends with CANCEL, not UP
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now + 3050, MotionEvent.ACTION_DOWN, 0, 0, 0));
        plus.dispatchTouchEvent(MotionEvent.obtain(now, now + 3100, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A press ended by CANCEL adds a single step, 4 to 5, and does not keep repeating.
        assertEquals("5", text(dialog.findViewById(R.id.seconds)));
    }

    @Test
    public void startSchedulesAlarmAndSetIsRefused() {
        click(R.id.startbutton);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // one exact alarm a second: repeating alarms are inexact and a minute apart at least
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        // An interval of 0 marks a one-shot alarm; the receiver has to schedule the next one.
        assertEquals(0, alarm.getIntervalMs());
        assertEquals(TimerAlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals("STOP", TimerActivity.toggleButton.getText().toString());
        click(R.id.resetbutton);
        // While the countdown runs, the set button shows this toast instead of the picker.
        assertEquals("You must stop the countdown before setting a new time", ShadowToast.getTextOfLatestToast());
    }

    /** Fires the scheduled alarm once; returns the text of the notice shown after it. */
    private String tick() throws Exception {
        // Fires the pending alarm as if its time had come; the receiver's work is delivered by the
        // idle that follows.
        alarms().fireAlarm(alarms().peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        Notification notice = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(5);
        return notice == null ? null : notice.extras.getString(Notification.EXTRA_TEXT);
    }

    /** Time passes: the stored TIME goes to the given milliseconds, then the alarm fires. */
    private String tickAt(long millis) throws Exception {
        // Moving TIME stands in for the seconds that would have passed between alarms.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putLong("TIME", millis).commit();
        return tick();
    }

    @Test
    public void alarmsCountDownWithNoticesToTheEnd() throws Exception {
        set(R.id.hours_dec, 2).findViewById(R.id.OK_B).performClick();
        click(R.id.startbutton);
        // Each fire takes one second off TIME: 3600000 leaves 0:59:59.
        assertEquals("You have ONE HOUR to go!", tick());
        assertEquals("0:59:59", shown(activity));
        assertEquals("30 Minutes left!", tickAt(1800000));
        assertEquals("Hurry! 5 Minutes left!", tickAt(300000));
        // The notice is ignored here; the fire only brings 2000 ms down to 0:0:1.
        tickAt(2000);
        assertEquals("0:0:1", shown(activity));
        // The last fire reaches 0:0:0, schedules no further alarm and resets the button text.
        assertEquals("The countdown is over.", tick());
        assertEquals("0:0:0", shown(activity));
        assertNull(alarms().peekNextScheduledAlarm());
        assertEquals("Start the Test?", TimerActivity.toggleButton.getText().toString());
    }

    @Test
    public void stopCancelsAlarm() {
        click(R.id.startbutton);
        // The second click stops the countdown and cancels its pending alarm.
        click(R.id.startbutton);
        assertNull(alarms().peekNextScheduledAlarm());
        assertEquals("Start the test", TimerActivity.toggleButton.getText().toString());
        click(R.id.startbutton); // a restart goes on from the stopped time
        // No alarm fired in between, so the resumed time is still 3:0:0.
        assertEquals("3:0:0", shown(activity));
    }

    @Test
    public void startAtZeroSaysAlreadyOver() {
        set(R.id.hours_dec, 3).findViewById(R.id.OK_B).performClick();
        click(R.id.startbutton);
        assertEquals("Your countdown is already over, set a new time!", ShadowToast.getTextOfLatestToast());
        // Starting at zero only shows the toast; no alarm is scheduled.
        assertNull(alarms().peekNextScheduledAlarm());
    }
}
