/*
 * These tests send the Play Store install-referrer broadcast and check two outcomes: how often the
 * referral is tallied by ReferralCounter, and whether the referralAuth preference gets set. A
 * fresh Servers instance is started before each test and stopped after it. install() drains the
 * main looper so that the broadcast is delivered. It then joins every thread started since the
 * send, so the tally and the preference are read only after the receiver's background work has
 * finished.
 */
package com.weldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ReferralCounter;
import server.Servers;

/** Needs ports 80 and 443: run under flock /tmp/port80.lock. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerReceiverTest {
    /**
     * Recreated for every test by startServer and shut down by stopServer.
     */
    private Servers servers;
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    @Before
    public void startServer() throws Exception {
        servers = Servers.start();
    }

    @After
    public void stopServer() {
        servers.stop();
    }

    /** Sends the Play Store's broadcast and waits for the threads it started. */
    private void install(String referrer) throws InterruptedException {
        // A snapshot of the live threads, so that any thread the receiver starts afterwards can be
        // told apart from the ones already running.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer));
        // The broadcast is queued on the paused main looper; without this idle the receiver would
        // not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Each new thread gets up to ten seconds. One that is still busy after that leaves the
        // assertions racing against it.
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (!before.contains(thread))
                thread.join(10000);
    }

    @Test
    public void acceptedReferrerIsCountedOnceAndSetsReferralAuth() throws Exception {
        install("utm_source=friend&utm_content=5551234567");
        assertTrue(preferences.getBoolean("referralAuth", false));
        // The count is keyed by the utm_content value of an accepted referrer.
        assertEquals(1, ReferralCounter.count("5551234567"));
        // A repeat install with the same referrer must not add a second count.
        install("utm_source=friend&utm_content=5551234567");
        assertEquals(1, ReferralCounter.count("5551234567"));
    }

    @Test
    public void refusedReferrerLeavesReferralAuthFalse() throws Exception {
        install("utm_source=friend&utm_content=guest");
        // A refused referrer is counted under its last ten characters:
        // "utm_source=friend&utm_content=guest" ends in "tent=guest".
        assertEquals(1, ReferralCounter.count("tent=guest"));
        install("guest"); // shorter than ten characters: sent whole
        assertEquals(1, ReferralCounter.count("guest"));
        assertFalse(preferences.getBoolean("referralAuth", false));
    }

    @Test
    public void setReferralAuthSendsNothing() throws Exception {
        // commit() writes synchronously, so the flag is already set when the broadcast arrives.
        preferences.edit().putBoolean("referralAuth", true).commit();
        install("utm_source=friend&utm_content=5559876543");
        // With referralAuth already true, the receiver reports nothing, so the count stays at
        // zero.
        assertEquals(0, ReferralCounter.count("5559876543"));
    }
}
