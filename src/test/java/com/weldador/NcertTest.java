/*
 * Each NCERT chapter-list activity (Physics, Chemistry, Maths) is run against a local stub file
 * server, with the NcertFragment button that opens it as the second parameter. Chapter downloads
 * go through AsyncTask. The @Before step redirects the AsyncTask executor into the background
 * list, so a test can see the progress dialog while a download is still pending. finishDownloads
 * then runs the held tasks on a real thread and idles the main looper to deliver their results.
 * The tests cover downloading and then reopening from the cache, cancelling, server errors or no
 * server, and navigation between screens. Servers, when a test starts them, are stopped in @After.
 */
package com.weldador;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.artifex.mupdfdemo.MuPDFActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;

import server.Servers;

/** The NCERT chapter lists against the file server replacement (run under flock /tmp/port80.lock). */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class NcertTest {
    /**
     * The order must match the subject names used in the constructor, since a subject is mapped to
     * its activity by position.
     */
    private static final List<Class<?>> LISTS = Arrays.asList(NcertPhysics.class, NcertChem.class, NcertMaths.class);

    @Parameters(name = "{0}")
    public static List<Object[]> lists() {
        // Each entry is the subject name, shown as the test name, and the NcertFragment button
        // that opens that subject's list.
        return Arrays.asList(new Object[][] {
                {"Physics", R.id.button2}, {"Chemistry", R.id.button1}, {"Maths", R.id.button3}});
    }

    /**
     * Supplies an empty directory to serve from, so that requests for chapter files fail.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Class<? extends Activity> list;
    private final int tabButton;
    /**
     * AsyncTask work that has been queued but not run; finishDownloads runs it and empties the
     * list.
     */
    private final List<Runnable> background = new ArrayList<>();
    private Servers servers;
    private Activity activity;

    @SuppressWarnings("unchecked")
    public NcertTest(String subject, int tabButton) {
        // The subject name is mapped to its index in LISTS; a name missing from the array gives
        // index -1, and get(-1) throws.
        this.list = (Class<? extends Activity>) LISTS.get(Arrays.asList("Physics", "Chemistry", "Maths").indexOf(subject));
        this.tabButton = tabButton;
    }

    @Before
    public void holdDownloads() {
        // From here on, executing an AsyncTask only appends its runnable to background, and
        // nothing runs until finishDownloads.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    @After
    public void stopServers() {
        // Some tests never start servers, and others stop them mid-test and set the field to null.
        if (servers != null)
            servers.stop();
    }

    /**
     * Depth-first in child order, so buttons are collected in the order the layout declares them.
     */
    private static List<Button> buttons(View view, List<Button> found) {
        if (view instanceof Button)
            found.add((Button) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                buttons(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    /** The buttons of an activity's screen in order (a list: Home, the subject button, the chapters). */
    private static List<Button> buttons(Activity activity) {
        // android.R.id.content is the root that holds the activity's own layout.
        return buttons(activity.findViewById(android.R.id.content), new ArrayList<>());
    }

    private List<Button> chapters() {
        activity = Robolectric.setupActivity(list);
        List<Button> buttons = buttons(activity);
        // Index 0 is Home and index 1 is the subject button; everything from index 2 on is a
        // chapter.
        return buttons.subList(2, buttons.size());
    }

    /** Runs the held download on a background thread, waits for it, then delivers its result. */
    private void finishDownloads() throws InterruptedException {
        // The held tasks run off the main thread, which lets their results be posted back to the
        // main looper.
        Thread worker = new Thread(() -> background.forEach(Runnable::run));
        worker.start();
        worker.join(30000);
        // Cleared so the next click's task is the only one held. This also makes the emptiness
        // check in the cache pass meaningful.
        background.clear();
        // Delivers the posted results, which dismisses the dialog, shows the toast and starts the
        // viewer.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextStarted() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, which assertNothingKept relies on.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The file the viewer was last started on. */
    private File opened() {
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(MuPDFActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("native", viewer.getStringExtra("StartedBy"));
        // The data Uri's string is taken as a plain file path.
        return new File(viewer.getData().toString());
    }

    private void assertNothingKept() {
        // After a failed or cancelled download the files directory is empty, no viewer was started
        // and no preference was written. Together these mean no partial download survives.
        assertEquals(0, activity.getFilesDir().list().length);
        assertNull(nextStarted());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getAll().isEmpty());
    }

    @Test
    public void everyChapterDownloadsThenOpensFromTheCache() throws Exception {
        servers = Servers.start();
        List<Button> chapters = chapters();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        List<File> files = new ArrayList<>();
        for (Button chapter : chapters) {
            chapter.performClick();
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Downloading File", shadowOf(dialog).getMessage().toString());
            finishDownloads();
            assertFalse(dialog.isShowing());
            assertEquals("File downloaded", ShadowToast.getTextOfLatestToast());
            File file = opened();
            // Downloads are kept in the app's files directory.
            assertEquals(activity.getFilesDir(), file.getParentFile());
            // The cached copy must match, byte for byte, the stub file of the same name plus
            // ".pdf".
            assertArrayEquals(Files.readAllBytes(new File("stubs/server/files", file.getName() + ".pdf").toPath()),
                    Files.readAllBytes(file.toPath()));
            // Each finished download is recorded under its file name with the value "DONE".
            assertEquals("DONE", preferences.getString(file.getName(), null));
            files.add(file);
        }
        // A set of files as large as the chapter list means no two chapters share a cached file.
        assertEquals(chapters.size(), new HashSet<>(files).size());
        // With the server gone, the second pass can succeed only by reading the cache.
        servers.stop();
        servers = null;
        for (int i = 0; i < chapters.size(); i++) {
            chapters.get(i).performClick();
            // No task was queued, which shows that a cached chapter opens without any download.
            assertTrue(background.isEmpty());
            assertEquals(files.get(i), opened());
        }
    }

    @Test
    public void cancelStopsTheDownloadAndKeepsNoFile() throws Exception {
        servers = Servers.start();
        chapters().get(0).performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The dialog's negative button is the cancel action.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("You have aborted, file was not downloaded".equalsIgnoreCase(ShadowToast.getTextOfLatestToast()));
        // The cancelled task is still run, to show that its later work keeps no file either.
        finishDownloads();
        assertFalse(dialog.isShowing());
        // The wake lock taken for the download must be released after a cancel.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertNothingKept();
    }

    @Test
    public void serverErrorOrNoServerKeepsNothing() throws Exception {
        // Ports 80 and 443 are served from an empty folder, so the server answers but has no
        // chapter files.
        servers = Servers.start(80, 443, folder.newFolder());
        Button chapter = chapters().get(0);
        failsKeepingNothing(chapter);
        servers.stop();
        servers = null;
        // The second attempt has no server listening at all, and must fail with the same toast and
        // leave nothing behind.
        failsKeepingNothing(chapter);
    }

    private void failsKeepingNothing(Button chapter) throws InterruptedException {
        chapter.performClick();
        finishDownloads();
        assertEquals("Download error: Please check your internet connection!", ShadowToast.getTextOfLatestToast());
        assertNothingKept();
    }

    @Test
    public void listIsReachedFromMainAndLeadsHomeAndToTheOtherLists() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("FIRSTRUN", false).commit();
        activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.mainactivity_ncert).performClick();
        activity.getFragmentManager().executePendingTransactions();
        activity.findViewById(tabButton).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(list.getName(), open.getComponent().getClassName());
        // The list is built from the intent that MainActivity actually sent, so any extras it
        // carries reach the list.
        activity = Robolectric.buildActivity(list, open).setup().get();
        Button home = buttons(activity).get(0), subject = buttons(activity).get(1);
        // A long click on the subject button is consumed and only shows a hint.
        assertTrue(subject.performLongClick());
        assertEquals("Change subject!", ShadowToast.getTextOfLatestToast());
        subject.performClick();
        Activity list = activity;
        // The subject button starts ActionsActivityNcert; it is built from that started intent.
        activity = Robolectric.buildActivity(ActionsActivityNcert.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> others = new HashSet<>();
        // Each entry's click should start one of the other lists; a button that started nothing
        // would add null and fail the set comparison.
        for (Button entry : buttons(activity)) {
            entry.performClick();
            others.add(nextStarted());
        }
        assertTrue(activity.isFinishing());
        Set<String> expected = new HashSet<>();
        for (Class<?> other : LISTS)
            if (other != this.list)
                expected.add(other.getName());
        // The entries lead to exactly the two lists other than the current one.
        assertEquals(expected, others);
        // The test returns to the list screen to press its Home button.
        activity = list;
        home.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(activity.isFinishing());
    }
}
