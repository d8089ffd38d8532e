/*
 * Robolectric tests of the TipsAndTricks activity: its pager opens on the share page and synthetic
 * swipes turn it through the other pages, the share buttons start intents carrying the store link,
 * and the rate button falls back to the store's web address when nothing takes the market address.
 * A swipe must finish settling before page() reads the scroll position.
 */
package com.weldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Tips pages and the share page's buttons. */
@RunWith(RobolectricTestRunner.class)
public class TipsTest {
    /**
     * The store's web address: the shared text ends with it, and the rate fallback uses it with
     * http in place of https.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.weldador";

    /** The fragment of the page the pager shows. */
    private static Fragment page(TipsAndTricks activity, ViewPager pager) {
        // The child index is the scroll divided by the pager width, which holds while each page is
        // as wide as the pager: width 480 scrolled to 960 gives child 2. That child is a page
        // container, and its id finds the fragment added into it.
        int shown = pager.getChildAt(pager.getScrollX() / pager.getWidth()).getId();
        return activity.getFragmentManager().findFragmentById(shown);
    }

    /** A finger moving across the pager from one x to another. */
    private static void swipe(ViewPager pager, float fromX, float toX) {
        // All four events share one down time, and their event times step by 50 ms so the pager's
        // velocity tracker sees motion over 100 ms.
        long time = SystemClock.uptimeMillis();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_MOVE, toX, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, y, 0));
        // Running the main looper for 400 ms lets the pager's 250 ms settle animation end, so the
        // next read sees the final scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void pagerOpensOnShareAndSwipesToTheOtherPages() {
        TipsAndTricks activity = Robolectric.setupActivity(TipsAndTricks.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertTrue(page(activity, pager) instanceof ShareFragment);
        // A rightward finger move turns back one page, so the coming-soon page lies just before
        // the share page.
        swipe(pager, 40, 280);
        assertTrue(page(activity, pager) instanceof ComingSoonFragment);
        swipe(pager, 280, 40);
        // The first leftward swipe goes back to the share page, and the second goes one past it,
        // to the page holding the web document.
        swipe(pager, 280, 40);
        WebView document = page(activity, pager).getView().findViewById(R.id.webdoc);
        // The shadow WebView records the last address it loaded.
        assertEquals("https://docs.google.com/file/d/EXAMPLE_FILE_ID/edit", shadowOf(document).getLastLoadedUrl());
        swipe(pager, 280, 40);
        assertTrue(page(activity, pager) instanceof CalculatorFragment);
        assertEquals("=", ((Button) page(activity, pager).getView().findViewById(R.id.cal1)).getText().toString());
    }

    @Test
    public void shareButtonsShareTheStoreLink() {
        TipsAndTricks activity = Robolectric.setupActivity(TipsAndTricks.class);
        // The two arrays are parallel: the button at each index must start an intent whose address
        // begins with the target at that index.
        int[] buttons = {R.id.send_to_email, R.id.share_twitter, R.id.share_facebook, R.id.share_google_plus};
        String[] targets = {"mailto:", "https://twitter.com/", "https://www.facebook.com/", "https://plus.google.com/"};
        for (int button = 0; button < buttons.length; button++) {
            activity.findViewById(buttons[button]).performClick();
            Intent sent = shadowOf(activity).getNextStartedActivity();
            // A chooser wraps the real share intent in its EXTRA_INTENT extra.
            if (Intent.ACTION_CHOOSER.equals(sent.getAction())) {
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertTrue(sent.getDataString().startsWith(targets[button]));
            // The text comes from the EXTRA_TEXT extra when there is one, and otherwise from the
            // address's text query parameter.
            String text = sent.hasExtra(Intent.EXTRA_TEXT) ? sent.getStringExtra(Intent.EXTRA_TEXT)
                    : sent.getData().getQueryParameter("text");
            assertEquals("Check out this great app " + STORE, text);
        }
    }

    @Test
    public void rateOpensTheStorePageOrElseItsWebAddress() {
        TipsAndTricks activity = Robolectric.setupActivity(TipsAndTricks.class);
        activity.findViewById(R.id.rate_app).performClick();
        // With activity checks off, Robolectric records the market intent as started even though
        // nothing resolves it.
        assertEquals("market://details?id=com.weldador", shadowOf(activity).getNextStartedActivity().getDataString());
        // No store app: only a browser answers.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checks on, starting the market intent throws because nothing resolves it, so the
        // second click must start this http store address instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE.replace("https", "http")));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.findViewById(R.id.rate_app).performClick();
        // Only the addresses are compared.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
}
