/*
 * Checks the paper generators on lists from questions(). paper() walks a full paper slot by slot,
 * checks each page's marks and chapter, and returns the marks drawn per chapter, which every draw
 * must match exactly. checkChapterPaper() checks papers limited to chosen chapters. Every test
 * silences System.out, and the saved stream is restored after it.
 */
package software;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.IntUnaryOperator;
import java.util.stream.IntStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules the paper generators rest on, on question lists built here (page p is entry p - 1). Draws are random: each test draws ten times. */
public class GeneratorsTest {

    private final PrintStream out = System.out;

    @Before
    public void silenceTheGeneratorsTrace() {
        // OutputStream.nullOutputStream discards every byte written to it.
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
    }

    @After
    public void restoreOut() {
        System.setOut(out);
    }

    /** Two pages for each chapter 1..chapters and each marks value: every pool a generator asks for holds pages. */
    private static ArrayList<Data> questions(int chapters, int... marks) {
        // Each page number is the list size plus one, taken before the add. For example,
        // questions(2, 1, 5) gives pages 1 and 2 in chapter 1 with 1 mark, 3 and 4 in chapter 1
        // with 5 marks, then 5 to 8 in the same pattern for chapter 2.
        ArrayList<Data> list = new ArrayList<>();
        for (int chapter = 1; chapter <= chapters; chapter++) {
            for (int mark : marks) {
                list.add(new Data(list.size() + 1, chapter, mark));
                list.add(new Data(list.size() + 1, chapter, mark));
            }
        }
        return list;
    }

    /**
     * Checks a full paper: counts[k] slots of marks[k], in that order, slot j a page of chapter chapters[j]
     * with those marks, and no page twice. Returns the marks drawn per chapter.
     */
    private static int[] paper(List<Data> list, List<?> pro, List<?> chapters, int[] counts, int[] marks,
                               IntUnaryOperator marksFromPage) {
        // The last entry has the highest chapter because questions() adds chapters in increasing
        // order.
        int[] perChapter = new int[list.get(list.size() - 1).chapternumber];
        int slot = 0;
        for (int k = 0; k < counts.length; k++) {
            // The slot index runs on across groups. With counts {8, 10, 9, 3}, slots 0 to 7 must
            // hold 1 mark, slots 8 to 17 hold 2 marks, slots 18 to 26 hold 3 marks and slots 27 to
            // 29 hold 5 marks.
            for (int n = 0; n < counts[k]; n++, slot++) {
                int page = (Integer) pro.get(slot);
                Data data = list.get(page - 1);
                assertEquals(marks[k], data.marks);
                assertEquals(marks[k], marksFromPage.applyAsInt(page));
                assertEquals(chapters.get(slot), data.chapternumber);
                perChapter[data.chapternumber - 1] += marks[k];
            }
        }
        // The paper holds exactly the sum of the counts, with no extra pages.
        assertEquals(slot, pro.size());
        // A set of equal size means that no page repeats.
        assertEquals(pro.size(), new HashSet<>(pro).size());
        return perChapter;
    }

    @Test
    public void physicsPaperFillsEverySlotAndKeepsTheChapterQuotas() {
        for (int draw = 0; draw < 10; draw++) {
            ArrayList<Data> list = questions(10, 1, 2, 3, 5);
            Gen_Phy gen = new Gen_Phy(list);
            // 8 x 1 + 10 x 2 + 9 x 3 + 3 x 5 = 70 marks in all.
            int[] perChapter = paper(list, gen.pro, gen.FINAL, new int[]{8, 10, 9, 3}, new int[]{1, 2, 3, 5}, gen::getMarksFromPage);
            assertEquals(70, IntStream.of(perChapter).sum());
            // Pages are random, but each chapter's share of the marks must be the same fixed quota
            // on every draw.
            assertArrayEquals(new int[]{8, 7, 8, 8, 3, 14, 4, 6, 7, 5}, perChapter);
        }
    }

    @Test
    public void chemistryPaperFillsEverySlotAndKeepsTheChapterQuotas() {
        for (int draw = 0; draw < 10; draw++) {
            ArrayList<Data> list = questions(16, 1, 2, 3, 5);
            Gen_Chem gen = new Gen_Chem(list);
            int[] perChapter = paper(list, gen.pro, gen.FINAL, new int[]{8, 10, 9, 3}, new int[]{1, 2, 3, 5}, gen::getMarksFromPage);
            assertEquals(70, IntStream.of(perChapter).sum());
            assertArrayEquals(new int[]{4, 5, 5, 5, 4, 3, 8, 5, 3, 4, 4, 6, 4, 4, 3, 3}, perChapter);
        }
    }

    @Test
    public void mathsPaperFillsEverySlotAndKeepsTheChapterQuotas() {
        for (int draw = 0; draw < 10; draw++) {
            ArrayList<Data> list = questions(13, 1, 4, 6);
            Gen_Maths gen = new Gen_Maths(list);
            List<Integer> chapters = new ArrayList<>();
            // The maths generator keeps zero-based chapter indexes per marks group. They are
            // joined in the 1, 4, 6 group order to line up with the slots.
            for (List<Integer> going : Arrays.asList(gen.going1, gen.going4, gen.going6)) {
                going.forEach(index -> chapters.add(index + 1));
            }
            // 10 x 1 + 12 x 4 + 7 x 6 = 100 marks in all.
            int[] perChapter = paper(list, gen.pro, chapters, new int[]{10, 12, 7}, new int[]{1, 4, 6}, gen::getMarksFromPage);
            assertEquals(100, IntStream.of(perChapter).sum());
            assertArrayEquals(new int[]{5, 5, 8, 5, 8, 10, 12, 6, 8, 5, 12, 6, 10}, perChapter);
        }
    }

    /**
     * Chapters 3 and 7 chosen, 7 without a page of the top marks: each marks group, in order, draws from the
     * chosen chapters that hold such pages, at most three times from one chapter (twice for the top marks).
     */
    private static void checkChapterPaper(List<Data> list, List<?> pro, IntUnaryOperator marksFromPage, int... marks) {
        // Maps each marks value to the number of pages drawn from each chapter.
        Map<Integer, Map<Integer, Integer>> drawn = new TreeMap<>();
        int previous = 0;
        for (Object page : pro) {
            Data data = list.get((Integer) page - 1);
            assertEquals(data.marks, marksFromPage.applyAsInt((Integer) page));
            // Marks must never fall along the paper, so the groups come one after another.
            assertTrue("marks groups in order", data.marks >= previous);
            previous = data.marks;
            drawn.computeIfAbsent(data.marks, mark -> new TreeMap<>()).merge(data.chapternumber, 1, Integer::sum);
        }
        assertEquals(marks.length, drawn.size());
        for (int mark : marks) {
            boolean top = mark == marks[marks.length - 1];
            // The top group can draw only from chapter 3, because chapter 7 has no pages with the
            // top marks.
            assertEquals(top ? Set.of(3) : Set.of(3, 7), drawn.get(mark).keySet());
            // No chapter supplies more pages to one group than the limit for that group.
            assertTrue(Collections.max(drawn.get(mark).values()) <= (top ? 2 : 3));
        }
    }

    private static ArrayList<Data> chapterSevenWithoutTopMarks(ArrayList<Data> list, int top) {
        // Turns chapter 7's top-marks pages into 1-mark pages and changes the list it was given.
        list.stream().filter(data -> data.chapternumber == 7 && data.marks == top).forEach(data -> data.marks = 1);
        return list;
    }

    /** A gap every draw meets (physics chapter 6, chemistry 12 without five marks, maths 7 without six) fails the draw. */
    @Test
    public void aGapEveryDrawMeetsFailsTheDraw() {
        // The edits below leave physics chapter 6 and chemistry chapter 12 without any 5-mark
        // page.
        ArrayList<Data> physics = questions(10, 1, 2, 3, 5), chemistry = questions(16, 1, 2, 3, 5);
        physics.stream().filter(data -> data.chapternumber == 6 && data.marks == 5).forEach(data -> data.marks = 1);
        chemistry.stream().filter(data -> data.chapternumber == 12 && data.marks == 5).forEach(data -> data.marks = 1);
        assertThrows(IllegalStateException.class, () -> new Gen_Phy(physics));
        assertThrows(IllegalStateException.class, () -> new Gen_Chem(chemistry));
        assertThrows(IllegalStateException.class, () -> new Gen_Maths(chapterSevenWithoutTopMarks(questions(13, 1, 4, 6), 6)));
    }

    @Test
    public void chapterPapersDrawOnlyFromTheChosenChapters() {
        for (int draw = 0; draw < 10; draw++) {
            // Each draw builds fresh lists because the helper changes the list it is given.
            ArrayList<Data> list = chapterSevenWithoutTopMarks(questions(10, 1, 2, 3, 5), 5);
            Chapter_Gen gen = new Chapter_Gen(list, new ArrayList<>(Arrays.asList(3, 7)));
            checkChapterPaper(list, gen.pro, gen::getMarksFromPage, 1, 2, 3, 5);
            ArrayList<Data> maths = chapterSevenWithoutTopMarks(questions(13, 1, 4, 6), 6);
            Chapter_Gen_Maths genMaths = new Chapter_Gen_Maths(maths, new ArrayList<>(Arrays.asList(3, 7)));
            checkChapterPaper(maths, genMaths.pro, genMaths::getMarksFromPage, 1, 4, 6);
        }
    }
}
