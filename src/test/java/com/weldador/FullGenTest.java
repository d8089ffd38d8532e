/*
 * Robolectric tests of full paper generation on the physics, chemistry and maths screens. generate
 * clicks the screen's button, joins the worker threads it finds and drains the main looper, after
 * which "<Subject>Paper Full.pdf" sits in external storage. The paper is read back with the ITEM
 * pattern: a "Questions" page, question pages, an "Answers" page, then the answers in the same
 * order and with the same marks. Further tests cover the share dialog, the failure path when a
 * folder blocks the file and the screens' buttons. A subclass reads a rebuilt asset set with
 * over-tall question pages to check how pages are split.
 */
package com.weldador;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ProgressBar;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FullGenTest {

    /** An item as printed: the asset page's own words ("Physics Q p12: chapter 3, 2 marks"), then its number and marks. */
    private static final Pattern ITEM = Pattern.compile("(\\w+ [QA]) p(\\d+): chapter \\d+, (\\d) marks?\\s*(\\d+)\\.\\s*(\\d)");

    /** Clicks the generate button, waits for the worker thread and runs what it posted. */
    private static void generate(Activity screen, int generateButton) throws InterruptedException {
        screen.findViewById(generateButton).performClick();
        // getAllStackTraces is a snapshot of live threads, and only threads of the three worker
        // classes are joined. Threads that have already ended are absent and need no wait.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof PaperGenerateThread2 || thread instanceof BackgroundTask || thread instanceof GenerateThread2) {
                thread.join();
            }
        }
        // Idle runs what the workers posted back, such as the progress value and the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PdfReader paper(String name) throws Exception {
        return new PdfReader(new File(Environment.getExternalStorageDirectory(), name).getPath());
    }

    /** The items on pages from..to, numbered 1, 2, … and printed with the marks of their own page: [page, marks] each. */
    private static List<List<Integer>> items(PdfReader paper, int from, int to, String kind) throws Exception {
        List<List<Integer>> items = new ArrayList<>();
        for (int page = from; page <= to; page++) {
            Matcher item = ITEM.matcher(new PdfTextExtractor(paper).getTextFromPage(page));
            while (item.find()) {
                // Groups: 1 subject and Q or A, 2 source page, 3 marks on that page (one digit), 4
                // printed number, 5 printed marks (one digit). Whitespace may separate the number
                // from "marks".
                assertEquals(kind, item.group(1));
                // items.size() + 1 keeps the numbering running across pages. An item after two
                // earlier items must print 3 wherever its page is.
                assertEquals(items.size() + 1, Integer.parseInt(item.group(4)));
                assertEquals(item.group(3), item.group(5));
                items.add(Arrays.asList(Integer.parseInt(item.group(2)), Integer.parseInt(item.group(3))));
            }
        }
        return items;
    }

    /** Full tab → subject button → generate: the paper is GENPDF 1, the questions, GENPDF 2, the answers in the same order. */
    private static void writesPaper(int subjectButton, Class<? extends Activity> screenClass, int generateButton,
            int bar, String subject, int count, int marks) throws Exception {
        // FIRSTRUN is turned off so the main screen's first-run flow does not stand in the way.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("FIRSTRUN", false).commit();
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(subjectButton).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(screenClass.getName(), open.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(screenClass, open).setup().get();
        generate(screen, generateButton);
        // A full bar and a showing dialog mark a finished run.
        assertEquals(100, ((ProgressBar) screen.findViewById(bar)).getProgress());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        PdfReader paper = paper(subject + "Paper Full.pdf");
        PdfTextExtractor text = new PdfTextExtractor(paper);
        // Eight pages: 1 is "Questions", 2 to 4 hold questions, 5 is "Answers", and 6 to 8 hold
        // the answers.
        assertEquals(8, paper.getNumberOfPages());
        assertEquals("Questions", text.getTextFromPage(1).trim());
        assertEquals("Answers", text.getTextFromPage(5).trim());
        List<List<Integer>> questions = items(paper, 2, 4, subject + " Q");
        assertEquals(count, questions.size());
        int sum = 0;
        for (List<Integer> question : questions) {
            sum += question.get(1);
        }
        // Physics and chemistry expect 30 questions totalling 70 marks; maths expects 29 totalling
        // 100.
        assertEquals(marks, sum);
        // Equal lists of [page, marks] pairs mean each answer comes from the same source page, in
        // the same place, as its question.
        assertEquals(questions, items(paper, 6, 8, subject + " A"));
    }

    @Test
    public void physicsPaper() throws Exception {
        // The physics screen's layout uses its own ids for the generate button and the bar, unlike
        // the other two screens.
        writesPaper(R.id.button2, FullGenPhysics.class, R.id.physics_gen_cross, R.id.chemistry_genProgress, "Physics", 30, 70);
    }

    @Test
    public void chemistryPaper() throws Exception {
        writesPaper(R.id.button1, FullGenChem.class, R.id.closeButton, R.id.progressBar1, "Chemistry", 30, 70);
    }

    @Test
    public void mathsPaper() throws Exception {
        writesPaper(R.id.button3, FullGenMaths.class, R.id.closeButton, R.id.progressBar1, "Maths", 29, 100);
    }

    /** YES shares the written paper, NO names where it is saved, "Open Paper now" opens it and closes the screen. */
    private static void dialogButtons(Class<? extends Activity> screenClass, int generateButton, String name) throws Exception {
        // Built without an intent, unlike writesPaper, which follows the main screen.
        Activity screen = Robolectric.setupActivity(screenClass);
        generate(screen, generateButton);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Share your Notes to...", shadowOf(dialog).getTitle());
        String path = Environment.getExternalStorageDirectory() + "/" + name;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // YES starts a chooser whose EXTRA_INTENT is an application/pdf send intent. That intent
        // carries the paper as a file: URI.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri attached = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("file", attached.getScheme());
        assertEquals(path, attached.getPath());
        assertTrue(new File(attached.getPath()).length() > 0);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You clicked on NO, Paper Saved in " + path, ShadowToast.getTextOfLatestToast());
        // NO only shows where the paper is saved; the screen stays open and the same dialog is
        // used next.
        assertFalse(screen.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(MuPDFActivity.class.getName(), open.getComponent().getClassName());
        // The viewer gets the paper's plain path, with no scheme.
        assertEquals(path, open.getData().toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareDialogButtons() throws Exception {
        dialogButtons(FullGenPhysics.class, R.id.physics_gen_cross, "PhysicsPaper Full.pdf");
        dialogButtons(FullGenChem.class, R.id.closeButton, "ChemistryPaper Full.pdf");
        dialogButtons(FullGenMaths.class, R.id.closeButton, "MathsPaper Full.pdf");
    }

    /** A paper that cannot be written (a folder stands at its path) is not reported as made: empty bar, a toast, no dialog, generate and Home again. */
    @Test
    public void paperThatCannotBeWrittenIsNotReportedAsMade() throws Exception {
        // Each row holds the screen class, its generate button, its progress bar, the button that
        // returns home and the paper's file name.
        Object[][] screens = {
                {FullGenPhysics.class, R.id.physics_gen_cross, R.id.chemistry_genProgress, R.id.cantrubbethissavedinbed, "PhysicsPaper Full.pdf"},
                {FullGenChem.class, R.id.closeButton, R.id.progressBar1, R.id.generateButton, "ChemistryPaper Full.pdf"},
                {FullGenMaths.class, R.id.closeButton, R.id.progressBar1, R.id.generateButton, "MathsPaper Full.pdf"}};
        for (Object[] screen : screens) {
            File folder = new File(Environment.getExternalStorageDirectory(), (String) screen[4]);
            // mkdirs returning true shows no file stood there, and the directory makes writing the
            // paper fail.
            assertTrue(folder.mkdirs());
            @SuppressWarnings("unchecked")
            Activity failed = Robolectric.setupActivity((Class<? extends Activity>) screen[0]);
            // Reset after the screen starts, so the toast checked below comes from this
            // generation.
            ShadowToast.reset();
            generate(failed, (Integer) screen[1]);
            assertEquals("The paper could not be made", ShadowToast.getTextOfLatestToast());
            assertEquals(0, ((ProgressBar) failed.findViewById((Integer) screen[2])).getProgress());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            View generate = failed.findViewById((Integer) screen[1]);
            assertTrue(generate.isEnabled() && generate.isClickable());
            assertEquals(View.VISIBLE, failed.findViewById((Integer) screen[3]).getVisibility());
            // The empty folder is removed so later screens and tests can write the paper at this
            // path.
            assertTrue(folder.delete());
        }
    }

    /** Back only shows a toast; the other two buttons go to the main menu or close the screen. */
    @Test
    public void backKeyAndOtherButtons() {
        // Each row holds the screen class, the button that goes to the main menu, and the button
        // that only closes the screen.
        List<Object[]> screens = Arrays.asList(
                new Object[] {FullGenPhysics.class, R.id.cantrubbethissavedinbed, R.id.cantrubbethissavedindoor},
                new Object[] {FullGenChem.class, R.id.generateButton, R.id.backButton},
                new Object[] {FullGenMaths.class, R.id.generateButton, R.id.backButton});
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screenClass = (Class<? extends Activity>) screen[0];
            Activity home = Robolectric.setupActivity(screenClass);
            home.onBackPressed();
            assertEquals("Click on Cross to go back", ShadowToast.getTextOfLatestToast());
            assertFalse(home.isFinishing());
            home.findViewById((Integer) screen[1]).performClick();
            assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertTrue(home.isFinishing());
            Activity back = Robolectric.setupActivity(screenClass);
            back.findViewById((Integer) screen[2]).performClick();
            assertTrue(back.isFinishing());
        }
    }

    /** The physics screen, reading its assets from one more package: see itemTallerThanAPageGetsAPageOfItsOwn. */
    public static class TallQuestionsPhysics extends FullGenPhysics {
        /**
         * Robolectric creates the activity itself, so the replacement assets are passed through
         * this static field. It must be set before the screen is built.
         */
        static AssetManager assets;

        @Override
        public AssetManager getAssets() {
            return assets;
        }
    }

    @Test
    public void itemTallerThanAPageGetsAPageOfItsOwn() throws Exception {
        // The physics assets, with every question page made 760 high (over the 720 a page holds).
        AssetManager shipped = RuntimeEnvironment.getApplication().getAssets();
        // Entries are stored under assets/ so addAssetPath can read the zip as an asset source.
        File zip = File.createTempFile("tall", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The deck, the separator PDF and one more PDF are copied unchanged; only the
            // questions file is rebuilt.
            for (String name : new String[] {"Physics.brd", "GENPDF.pdf", "ajhxu3902.pdf"}) {
                out.putNextEntry(new ZipEntry("assets/" + name));
                shipped.open(name).transferTo(out);
            }
            out.putNextEntry(new ZipEntry("assets/mbnjo295.pdf"));
            PdfReader questions = new PdfReader(shipped.open("mbnjo295.pdf"));
            Document document = new Document(new Rectangle(430, 760));
            PdfWriter writer = PdfWriter.getInstance(document, out);
            // Without this, document.close() would close the zip stream before try-with-resources
            // finishes the entry.
            writer.setCloseStream(false);
            document.open();
            for (int page = 1; page <= questions.getNumberOfPages(); page++) {
                document.newPage();
                // Each original page is placed at the origin of a 430 by 760 page, so its content
                // is kept and only the page grows taller.
                writer.getDirectContent().addTemplate(writer.getImportedPage(questions, page), 0, 0);
            }
            document.close();
        }
        TallQuestionsPhysics.assets = new AssetManager();
        TallQuestionsPhysics.assets.addAssetPath(zip.getPath());
        generate(Robolectric.setupActivity(TallQuestionsPhysics.class), R.id.physics_gen_cross);
        PdfReader paper = paper("PhysicsPaper Full.pdf");
        // GENPDF 1, one page 760 + 50 high for each of the 30 questions, GENPDF 2, the answers ten to a page
        assertEquals(35, paper.getNumberOfPages());
        for (int page = 2; page <= 31; page++) {
            // Each question page is 810 high: the 760-high item plus 50.
            assertEquals(810, paper.getPageSize(page).getHeight(), 0);
        }
        assertEquals(30, items(paper, 2, 31, "Physics Q").size());
        // The last answer page keeps the standard A4 height of 842 points.
        assertEquals(842, paper.getPageSize(35).getHeight(), 0);
    }
}
