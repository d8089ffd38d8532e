/*
 * Robolectric tests for the chapter-wise paper flow of all three subjects, driven through the
 * Subject table. A picker starts with every chapter selected, and swiping a chapter view removes
 * it from the picker's selectedChapters list. Start sends the selection as the "SelectChapters"
 * extra to the subject's paper screen. That screen writes "<title>Paper Custom.pdf" to external
 * storage, which generate reads back page by page with the ITEM pattern. The before-each hook
 * turns the first-run tutorial off, and only the tutorial test turns it back on. Toasts, dialogs
 * and started intents are read from Robolectric's shadows, and the paused main looper is drained
 * by hand after each action.
 */
package com.weldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/** Chapter-wise papers: the three chapter pickers, their custom paper screens and the quick actions popup. */
@RunWith(RobolectricTestRunner.class)
public class ChapterGenerationTest {

    /**
     * Each constant holds the values the tests compare against: the button title, the picker and
     * paper classes, and the chapter count, which bounds the chapter1..chapterN ids and the
     * selection after a reset.
     */
    enum Subject {
        PHYSICS("Physics", ChapGenPhysics.class, 10, ChapGenPhysicsFinal.class),
        CHEMISTRY("Chemistry", ChapGenChemistry.class, 16, ChapGenChemistryFinal.class),
        MATHS("Maths", ChapGenMaths.class, 13, ChapGenMathsFinal.class);

        final String title;
        final Class<? extends Activity> picker;
        /**
         * The count also appears in Start's refusal text as chapters - 1; for Physics, 10 gives
         * "for more than 9 chapters".
         */
        final int chapters;
        final Class<? extends Activity> paper;

        Subject(String title, Class<? extends Activity> picker, int chapters, Class<? extends Activity> paper) {
            this.title = title;
            this.picker = picker;
            this.chapters = chapters;
            this.paper = paper;
        }
    }

    /**
     * The flags the pickers and the main screen check are written to the application's default
     * preferences.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void noTutorial() {
        // commit writes synchronously, so the flag is stored before any activity in the test is
        // created.
        preferences.edit().putBoolean("FIRSTRUNCHAPGEN", false).commit();
    }

    /**
     * The three picker classes have no shared type for selectedChapters, so instanceof picks the
     * cast. Any activity that is neither Physics nor Maths is cast to Chemistry.
     */
    private static List<?> selection(Activity picker) {
        if (picker instanceof ChapGenPhysics) {
            return ((ChapGenPhysics) picker).selectedChapters;
        }
        return picker instanceof ChapGenMaths ? ((ChapGenMaths) picker).selectedChapters : ((ChapGenChemistry) picker).selectedChapters;
    }

    /**
     * Inclusive range: chapters(1, 3) gives [1, 2, 3], and first > last gives an empty list.
     */
    private static List<Integer> chapters(int first, int last) {
        List<Integer> list = new ArrayList<>();
        for (int chapter = first; chapter <= last; chapter++) {
            list.add(chapter);
        }
        return list;
    }

    private static View chapter(Activity picker, int chapter) {
        // The id is looked up by its resource name, so each picker layout must declare ids named
        // chapter1 up to its chapter count.
        return picker.findViewById(picker.getResources().getIdentifier("chapter" + chapter, "id", picker.getPackageName()));
    }

    private static View button(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case.
        // The first match in traversal order wins, and get(0) throws when nothing matches.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    private static View button(Activity activity, String text) {
        // The search starts at the decor view, so it covers the whole activity window.
        return button(activity.getWindow().getDecorView(), text);
    }

    private static void idle() {
        // The main looper is paused under Robolectric, so this advances its clock by 500 ms and
        // runs everything due by then, such as swipe animations and delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A finger drags the button sideways past half its width and lets go; the dismiss animations then run. */
    private static void swipe(View button) {
        // All four events share one down time and step 200 ms apart. x goes 10, width/2, width
        // while y stays at 10, a purely horizontal drag.
        long time = SystemClock.uptimeMillis();
        int width = button.getWidth();
        button.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_MOVE, width / 2f, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 400, MotionEvent.ACTION_MOVE, width, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 600, MotionEvent.ACTION_UP, width, 10, 0));
        idle();
    }

    private static Activity open(Subject subject) {
        // setupActivity runs create, start and resume; the idle that follows lets work posted at
        // startup run before the test acts.
        Activity picker = Robolectric.setupActivity(subject.picker);
        idle();
        return picker;
    }

    @Test
    public void chapterTabOpensEachSubjectsPicker() {
        // FIRSTRUN is turned off so the main screen's own first-run flow does not interfere.
        preferences.edit().putBoolean("FIRSTRUN", false).commit();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.mainactivity_chapgen).performClick();
        // Fragment transactions commit later, so they are run now or findFragmentById would not
        // yet find the chapter tab.
        main.getFragmentManager().executePendingTransactions();
        View tab = main.getFragmentManager().findFragmentById(R.id.fragleg).getView();
        for (Subject subject : Subject.values()) {
            button(tab, subject.title).performClick();
            // getNextStartedActivity pops one started intent, so each pass checks the intent from
            // its own click.
            assertEquals(subject.picker.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void swipingAChapterOutDropsItFromTheSelection() {
        for (Subject subject : Subject.values()) {
            Activity picker = open(subject);
            // left is the expected selection. After swiping chapter k it is k+1..N in order; Maths
            // after chapter 4 gives [5..13]. The last pass empties it.
            List<Integer> left = chapters(1, subject.chapters);
            for (int chapter = 1; chapter <= subject.chapters; chapter++) {
                View button = chapter(picker, chapter);
                swipe(button);
                // Integer.valueOf makes this remove by value; remove(int) would remove by index.
                left.remove(Integer.valueOf(chapter));
                assertEquals(subject + " without " + chapter, left, selection(picker));
                assertNull(button.getParent());
            }
        }
    }

    @Test
    public void resetBringsEveryChapterBackInOrder() {
        for (Subject subject : Subject.values()) {
            Activity picker = open(subject);
            // The container is taken before any swipe, because a swiped view loses its parent.
            ViewGroup container = (ViewGroup) chapter(picker, 1).getParent();
            swipe(chapter(picker, 1));
            swipe(chapter(picker, subject.chapters));
            View reset = button(picker, "Reset");
            // A long click is handled, returning true, and only shows a hint toast: the selection
            // still lacks the two swiped chapters.
            assertTrue(reset.performLongClick());
            assertEquals("Reset", ShadowToast.getTextOfLatestToast());
            assertEquals(subject.chapters - 2, selection(picker).size());
            reset.performClick();
            assertEquals(chapters(1, subject.chapters), selection(picker));
            for (int chapter = 1; chapter <= subject.chapters; chapter++) {
                // After the click, each chapter view is back in the original container at index
                // chapter - 1.
                assertSame(chapter(picker, chapter), container.getChildAt(chapter - 1));
            }
        }
    }

    @Test
    public void startTakesThreeChaptersUpToOneLessThanAll() {
        for (Subject subject : Subject.values()) {
            Activity picker = open(subject);
            View start = button(picker, "Start");
            // With nothing swiped, all N chapters are selected and Start refuses. For Chemistry,
            // 16 gives "for more than 15 chapters". Lower-casing leaves the toast's capitals
            // unchecked.
            start.performClick();
            assertEquals("for more than " + (subject.chapters - 1) + " chapters, please go to full generation",
                    ShadowToast.getTextOfLatestToast().toLowerCase());
            assertNull(shadowOf(picker).getNextStartedActivity());

            // Dropping chapter 2 leaves N - 1 chapters, which Start accepts. The extra carries
            // exactly the picker's selection, [1, 3, ..., N].
            swipe(chapter(picker, 2));
            start.performClick();
            Intent paper = shadowOf(picker).getNextStartedActivity();
            assertEquals(subject.paper.getName(), paper.getComponent().getClassName());
            assertEquals(selection(picker), paper.getIntegerArrayListExtra("SelectChapters"));

            // Chapters 3, 4, ... are swiped until [1, N] remains; for Physics that is [1, 10].
            // Start then refuses, restores all N chapters and starts nothing.
            for (int chapter = 3; selection(picker).size() > 2; chapter++) {
                swipe(chapter(picker, chapter));
            }
            start.performClick();
            assertEquals("please select atleast 3 chapters, resetting chapterlist", ShadowToast.getTextOfLatestToast().toLowerCase());
            assertEquals(chapters(1, subject.chapters), selection(picker));
            assertNull(shadowOf(picker).getNextStartedActivity());
        }
    }

    /**
     * Groups: 1 subject word, 2 Q or A, 3 source page, 4 chapter, 5 marks on that page, 6 printed
     * item number, 7 printed marks. The number must follow "marks" or "mark" with no space. For
     * example, "Physics Q p12: chapter 3, 2 marks4. 2" yields page 12, chapter 3, item 4 and 2
     * marks twice.
     */
    private static final Pattern ITEM = Pattern.compile("(\\w+) ([QA]) p(\\d+): chapter (\\d+), (\\d+) marks?(\\d+)\\.\\s+(\\d+)");

    /** Opens the subject's paper screen for the chosen chapters, taps Generate Paper and waits for a dialog or a toast. */
    private static Activity start(Subject subject, Integer... chosen) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), subject.paper);
        // putIntegerArrayListExtra takes an ArrayList, and Arrays.asList does not return one.
        intent.putIntegerArrayListExtra("SelectChapters", new ArrayList<>(Arrays.asList(chosen)));
        Activity screen = Robolectric.buildActivity(subject.paper, intent).setup().get();
        button(screen, "Generate Paper").performClick();
        // The result may be posted from another thread, so the loop waits on the real clock for up
        // to 60 s. It sleeps 50 ms and drains the main looper on each pass, and it ends at the
        // first dialog or toast. On timeout it returns quietly and leaves the callers' checks to
        // fail.
        long end = System.currentTimeMillis() + 60000;
        while (ShadowAlertDialog.getLatestAlertDialog() == null && ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    /**
     * Generates the subject's custom paper from the chosen chapters and reads it back: the questions
     * heading, numbered questions with their marks, the answers heading, then the answers to the same pages
     * in the same order. Returns the paper screen, showing its dialog.
     */
    private static Activity generate(Subject subject, Integer... chosen) throws Exception {
        Activity screen = start(subject, chosen);
        // The file name is the title joined directly to "Paper Custom.pdf", as in "MathsPaper
        // Custom.pdf".
        PdfReader reader = new PdfReader(new File(Environment.getExternalStorageDirectory(), subject.title + "Paper Custom.pdf").getPath());
        List<String> pages = new ArrayList<>();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            pages.add(new PdfTextExtractor(reader).getTextFromPage(page).trim());
        }
        assertEquals("Questions", pages.get(0));
        // The page that reads only "Answers" splits the pages. Questions are the pages between the
        // two headings, and answers are all pages after it.
        int answers = pages.indexOf("Answers");
        Matcher question = ITEM.matcher(String.join("\n", pages.subList(1, answers)));
        Matcher answer = ITEM.matcher(String.join("\n", pages.subList(answers + 1, pages.size())));
        // drawn collects the distinct chapters of the questions. It must end equal to the chosen
        // set, so every chosen chapter supplies a question and no other chapter appears.
        TreeSet<Integer> drawn = new TreeSet<>();
        for (int number = 1; question.find(); number++) {
            assertEquals(subject.title + " Q", question.group(1) + " " + question.group(2));
            // Printed numbers run 1, 2, ... across all question pages, and the printed marks must
            // equal the marks on the source page.
            assertEquals(number, Integer.parseInt(question.group(6)));
            assertEquals(question.group(5), question.group(7));
            drawn.add(Integer.parseInt(question.group(4)));
            // Answers are matched one for one in order: the same subject, A, the same number and
            // the same source page as the question.
            assertTrue(answer.find());
            assertEquals(Arrays.asList(subject.title, "A", number), Arrays.asList(answer.group(1), answer.group(2), Integer.parseInt(answer.group(6))));
            assertEquals(question.group(3), answer.group(3));
        }
        assertFalse(answer.find());
        assertEquals(new TreeSet<>(Arrays.asList(chosen)), drawn);
        return screen;
    }

    private static void press(int which) {
        // which is one of the AlertDialog BUTTON_ constants. The idle runs whatever the click
        // posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        idle();
    }

    /** YES offers the written paper itself, as a file URI, to the send chooser. */
    private static void yesMailsThePaper(Activity screen, Subject subject) {
        press(AlertDialog.BUTTON_POSITIVE);
        // The started activity is a chooser, and the send intent is nested in its EXTRA_INTENT.
        Intent mail = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        File paper = new File(Environment.getExternalStorageDirectory(), subject.title + "Paper Custom.pdf");
        Uri attached = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("file", attached.getScheme());
        assertEquals(paper.getPath(), attached.getPath());
        // A non-zero length shows the paper was written out with content, not just named.
        assertTrue(paper.length() > 0);
    }

    @Test
    public void physicsPaperIsDrawnFromTheChosenChaptersAndNoKeepsIt() throws Exception {
        yesMailsThePaper(generate(Subject.PHYSICS, 2, 6, 9), Subject.PHYSICS);
        // The dialog is still there after YES, so NO can be pressed on the same one.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Paper Saved in " + Environment.getExternalStorageDirectory() + "/PhysicsPaper Custom.pdf", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chemistryPaperIsDrawnFromTheChosenChaptersAndYesMailsIt() throws Exception {
        yesMailsThePaper(generate(Subject.CHEMISTRY, 1, 8, 12, 16), Subject.CHEMISTRY);
    }

    @Test
    public void mathsPaperIsDrawnFromTheChosenChaptersAndOpensIt() throws Exception {
        Activity screen = generate(Subject.MATHS, 3, 4, 11, 13);
        yesMailsThePaper(screen, Subject.MATHS);
        // NEUTRAL opens the viewer on the paper's plain path, with no scheme, and finishes the
        // paper screen.
        press(AlertDialog.BUTTON_NEUTRAL);
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(MuPDFActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Environment.getExternalStorageDirectory() + "/MathsPaper Custom.pdf", viewer.getData().toString());
        assertTrue(screen.isFinishing());
    }

    /** A paper that cannot be written (a folder holds its name) is not offered: the bar goes back to 0, a toast says so, Generate works again and Home is back. */
    @Test
    public void aPaperThatCannotBeWrittenIsNotReportedAsMade() throws Exception {
        for (Subject subject : Subject.values()) {
            // start stops waiting at the first toast, so an earlier subject's toast would end the
            // wait at once.
            ShadowToast.reset();
            // A directory at the PDF's path makes writing the file fail. mkdirs returning true
            // shows nothing stood there before.
            assertTrue(new File(Environment.getExternalStorageDirectory(), subject.title + "Paper Custom.pdf").mkdirs());
            Activity screen = start(subject, 1, 2, 3);
            assertEquals("The paper could not be made", ShadowToast.getTextOfLatestToast());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            // Each paper class keeps its progress bar in a static field, chosen here by subject.
            ProgressBar bar = subject == Subject.PHYSICS ? ChapGenPhysicsFinal.progressBar
                    : subject == Subject.MATHS ? ChapGenMathsFinal.progressBar : ChapGenChemistryFinal.progressBar;
            assertEquals(0, bar.getProgress());
            assertTrue(button(screen, "Generate Paper").isClickable());
            assertEquals(View.VISIBLE, button(screen, "Home").getVisibility());
        }
    }

    @Test
    public void homeAndCloseButtons() {
        for (Subject subject : Subject.values()) {
            Activity picker = open(subject);
            button(picker, "Home").performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
            assertTrue(picker.isFinishing());

            Intent intent = new Intent(RuntimeEnvironment.getApplication(), subject.paper)
                    .putIntegerArrayListExtra("SelectChapters", new ArrayList<>(chapters(1, 3)));
            Activity screen = Robolectric.buildActivity(subject.paper, intent).setup().get();
            // Back is refused with a hint, so the screen can only be left through Close or Home.
            screen.onBackPressed();
            assertEquals("Click on Cross to go back", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
            button(screen, "Close").performClick();
            assertTrue(screen.isFinishing());
            assertNull(shadowOf(screen).getNextStartedActivity());
            screen = Robolectric.buildActivity(subject.paper, intent).setup().get();
            button(screen, "Home").performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void quickActionsPopupSwitchesSubject() {
        for (Subject subject : Subject.values()) {
            Activity picker = open(subject);
            View select = button(picker, "Subject");
            assertTrue(select.performLongClick());
            assertEquals("Change subject!", ShadowToast.getTextOfLatestToast());
            select.performClick();
            Intent intent = shadowOf(picker).getNextStartedActivity();
            ActionsActivityChapGen popup = Robolectric.buildActivity(ActionsActivityChapGen.class, intent).setup().get();
            idle();
            // The next subject cycles: Physics to Chemistry, Chemistry to Maths, Maths to Physics.
            Subject other = Subject.values()[(subject.ordinal() + 1) % 3];
            View entry = button(popup, other.title);
            ArrayList<View> entries = new ArrayList<>();
            ((ViewGroup) entry.getParent()).addChildrenForAccessibility(entries);
            // The entry's parent holds two entries, one for each of the other two subjects.
            assertEquals(2, entries.size());
            int[] anchor = new int[2];
            select.getLocationOnScreen(anchor);
            int[] place = new int[2];
            ((View) entry.getParent()).getLocationOnScreen(place);
            // The popup's row touches the Subject button, either sitting just above it with its
            // bottom at the button's top, or just below it.
            assertTrue(place[1] + ((View) entry.getParent()).getHeight() == anchor[1] || place[1] == anchor[1] + select.getHeight());
            entry.performClick();
            assertEquals(other.picker.getName(), shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
            assertTrue(popup.isFinishing());
        }
        // Opened for Maths, the popup finishes on a touch down near its window's top-left corner.
        ActionsActivityChapGen popup = Robolectric.buildActivity(ActionsActivityChapGen.class,
                new Intent().putExtra("subject", "Maths")).setup().get();
        long time = SystemClock.uptimeMillis();
        popup.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(popup.isFinishing());
    }

    @Test
    public void firstRunTutorialRunsToItsEndOnce() {
        for (Subject subject : Subject.values()) {
            // The tutorial clears this flag when it finishes, so it is set again for each subject.
            preferences.edit().putBoolean("FIRSTRUNCHAPGEN", true).commit();
            Activity picker = open(subject);
            ViewGroup content = picker.findViewById(android.R.id.content);
            List<String> titles = new ArrayList<>();
            // Each tutorial step is a ShowcaseView added last to the content frame. Its title is
            // the first text in its first child. A step with an OK button is closed with that
            // button, otherwise by tapping the view. The idle lets the next step appear.
            for (View last; (last = content.getChildAt(content.getChildCount() - 1)) instanceof com.espian.showcaseview.ShowcaseView; idle()) {
                titles.add(((TextView) ((ViewGroup) ((ViewGroup) last).getChildAt(0)).getChildAt(0)).getText().toString());
                ArrayList<View> ok = new ArrayList<>();
                last.findViewsWithText(ok, "OK", View.FIND_VIEWS_WITH_TEXT);
                (ok.isEmpty() ? last : ok.get(0)).performClick();
            }
            assertEquals(subject + " steps", Arrays.asList("Dismiss Chapter", "Reset Chapter List", "Quick Actions Menu"), titles);
            assertFalse(preferences.getBoolean("FIRSTRUNCHAPGEN", true));
            content = open(subject).findViewById(android.R.id.content);
            assertFalse(content.getChildAt(content.getChildCount() - 1) instanceof com.espian.showcaseview.ShowcaseView);
        }
    }
}
