/*
 * Draws a random question paper from a list of Data entries, each with a chapter number, a mark
 * value and a page number. draw first spends a fixed per-chapter mark budget of 70 marks over 16
 * chapters on slots worth 5, 3, 2 and 1 marks. It then picks, for each slot, a random page of that
 * chapter and mark. The chosen chapters end up in FINALFIVE, FINALTHREE, FINALTWO, FINALONE and
 * FINAL, and the chosen pages go into pro in FINAL's order. Any step that cannot meet the fixed
 * slot counts calls draw again, so retries nest as recursive calls; the constructor runs the first
 * draw on the list it is given.
 */
package software;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Gen_Chem {

    /**
     * Question entries searched by every lookup and by draw; getMarksFromPage expects their
     * positions to follow page numbers.
     */
    public ArrayList<Data> List;
    /**
     * Pages picked by the last draw, one per slot: eight 1-mark, ten 2-mark, nine 3-mark, then
     * three 5-mark pages, 30 in all after a full draw.
     */
    public ArrayList<Integer> pro = new ArrayList<Integer>();

    public ArrayList<Integer> FINALFIVE = new ArrayList<Integer>();
    public ArrayList<Integer> FINALTHREE = new ArrayList<Integer>();
    public ArrayList<Integer> FINALTWO = new ArrayList<Integer>();
    public ArrayList<Integer> FINALONE = new ArrayList<Integer>();//chapternumber
    /**
     * All slot chapters in pick order, ones first and fives last; draw clears it at the start but
     * never replaces the object.
     */
    public ArrayList<Integer> FINAL = new ArrayList<Integer>();
    public ArrayList<Integer> MAIN;
    public ArrayList<Integer> one;
    public ArrayList<Integer> two;
    public ArrayList<Integer> three;
    public ArrayList<Integer> five;
    /**
     * Remaining mark budget per 0-based chapter index while draw runs; each draw resets it.
     */
    public int[] MARKS;
    /**
     * Working lists of 0-based chapter indexes for draw, one pair per mark value; only going5,
     * going3, possible2 and going1 become the final slot lists.
     */
    ArrayList<Integer> possible5 = new ArrayList<Integer>();
    ArrayList<Integer> going5 = new ArrayList<Integer>();
    ArrayList<Integer> possible3 = new ArrayList<Integer>();
    ArrayList<Integer> going3 = new ArrayList<Integer>();
    ArrayList<Integer> possible2 = new ArrayList<Integer>();
    ArrayList<Integer> going2 = new ArrayList<Integer>();
    ArrayList<Integer> possible1 = new ArrayList<Integer>();
    ArrayList<Integer> going1 = new ArrayList<Integer>();
    // Restarts of the current draw for an empty pool; see redraw.
    int emptyPools;

    public Gen_Chem(ArrayList<Data> List) {
        this.List = List;
        draw();
    }

    /**
     * Reads the entry at position pagenumber - 1, so page numbers must start at 1 and match list
     * order; a page past the end throws IndexOutOfBoundsException.
     */
    public int getMarksFromPage(int pagenumber) {
        return List.get(pagenumber - 1).marks;
    }

    /**
     * Collects, in list order, the page numbers of all entries in chapter chap worth exactly mark;
     * an empty result is what draw treats as an empty pool.
     */
    public ArrayList<Integer> get_Chapter_Mark(int chap, int mark) {
        ArrayList<Integer> all = new ArrayList<Integer>();
        for (int i = 0; i < List.size(); i++) {
            if (List.get(i).chapternumber == chap && List.get(i).marks == mark) {
                all.add(List.get(i).pagenumber);
            }
        }
        return all;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it affect later draws.
     */
    public ArrayList<Data> get_allElem() {
        return List;
    }

    /**
     * Filters entries worth exactly 1 mark; the next three methods do the same for 2, 3 and 5.
     */
    public ArrayList<Data> get_marks_1() {
        ArrayList<Data> d = new ArrayList<Data>();
        for (int i = 0; i < List.size(); i++) {
            Data datavar = List.get(i);
            if (datavar.marks == 1) {
                d.add(datavar);
            }
        }
        return d;
    }

    public ArrayList<Data> get_marks_2() {
        ArrayList<Data> d = new ArrayList<Data>();
        for (int i = 0; i < List.size(); i++) {
            Data datavar = List.get(i);
            if (datavar.marks == 2) {
                d.add(datavar);
            }
        }
        return d;
    }

    public ArrayList<Data> get_marks_3() {
        ArrayList<Data> d = new ArrayList<Data>();
        for (int i = 0; i < List.size(); i++) {
            Data datavar = List.get(i);
            if (datavar.marks == 3) {
                d.add(datavar);
            }
        }
        return d;
    }

    public ArrayList<Data> get_marks_5() {
        ArrayList<Data> d = new ArrayList<Data>();
        for (int i = 0; i < List.size(); i++) {
            Data datavar = List.get(i);
            if (datavar.marks == 5) {
                d.add(datavar);
            }
        }
        return d;
    }

    Random random;

    /**
     * An instance method despite its name: loads the list from the serialized file CHANGEDNEW.brd,
     * and on any load failure logs it and still draws on whatever List held before.
     */
    public void main(String args[]) {
        InputStream file = null;

        try {
            file = new FileInputStream("CHANGEDNEW.brd");
            ObjectInputStream input = new ObjectInputStream(file);
            List = (ArrayList) input.readObject();
            file.close();

        } catch (FileNotFoundException ex) {
            Logger.getLogger(Read.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Read.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Read.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                if (file != null) {
                    file.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(Read.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        draw();
    }

    /**
     * Reads Data.brd into a list and builds a Gen_Chem on it, which runs its own draw. It then
     * draws on this object's List and prints the four slot lists, five-mark chapters first, each
     * followed by a blank line; I/O and class errors propagate to the caller.
     */
    public void randomize() throws IOException, ClassNotFoundException {
        ArrayList<Data> questions;
        // Try-with-resources closes both streams even if readObject throws.
        try (FileInputStream file = new FileInputStream("Data.brd");
                ObjectInputStream input = new ObjectInputStream(file)) {
            questions = (ArrayList) input.readObject();
        }
        new Gen_Chem(questions);

        FINALFIVE.clear();
        FINALTHREE.clear();
        FINALTWO.clear();
        FINALONE.clear();

        draw();
        for (int i = 0; i < FINALFIVE.size(); i++) {
            System.out.println(FINALFIVE.get(i));
        }
        System.out.println("");
        for (int i = 0; i < FINALTHREE.size(); i++) {
            System.out.println(FINALTHREE.get(i));
        }
        System.out.println("");

        for (int i = 0; i < FINALTWO.size(); i++) {
            System.out.println(FINALTWO.get(i));
        }
        System.out.println("");
        for (int i = 0; i < FINALONE.size(); i++) {
            System.out.println(FINALONE.get(i));
        }
        System.out.println("");
    }

    public void shuffle(ArrayList a) {
        Collections.shuffle(a);
    }

    int count, index;

    /**
     * Each retry path calls draw again and returns, so when the outermost call returns normally
     * the lists hold a complete draw; redraw may instead end it with IllegalStateException.
     */
    public void draw() {
        FINAL.clear();
        pro.clear();
        // The budget sums to 70, exactly 3×5 + 9×3 + 10×2 + 8×1, the slot counts checked after the
        // budget is spent.
        MARKS = new int[]{4, 5, 5, 5, 4, 3, 8, 5, 3, 4, 4, 6, 4, 4, 3, 3};
        possible5.clear();
        possible3.clear();
        possible2.clear();
        possible1.clear();
        going5.clear();
        going3.clear();
        going2.clear();
        going1.clear();
        // Index 11 always gets a five-mark slot (budget 6 to 1), one of indexes 1 to 3 gets
        // another (5 to 0) and index 6 or 7 the third, so the three five-mark chapters are always
        // distinct.
        going5.add(11);
        MARKS[11] = MARKS[11] - 5;
        // Math.random() * 3 lies in [0, 3), so rand is 1, 2 or 3; the same form below gives 6 or
        // 7.
        int rand = (int) (Math.random() * 3) + 1;
        going5.add(rand);
        MARKS[rand] = MARKS[rand] - 5;
        rand = (int) (Math.random() * 2) + 6;
        going5.add(rand);
        MARKS[rand] = MARKS[rand] - 5;

        int count = 0;
        // Any chapter still holding 6 or more gets two three-mark slots. After the five-mark picks
        // only index 6 can qualify: if 7 was drawn, index 6 goes from 8 to 2 and count starts at
        // 2, otherwise count stays 0.
        for (int i = 0; i < 16; i++) {
            if (MARKS[i] >= 6) {
                going3.add(i);
                going3.add(i);
                MARKS[i] = MARKS[i] - 6;
                count += 2;
            }
        }
        // After the steps above at least 13 chapters have 3 or more left, so the picks below never
        // run past the end of possible3.
        for (int i = 0; i < 16; i++) {
            if (MARKS[i] >= 3) {
                possible3.add(i);
            }
        }
        shuffle(possible3);
        shuffle(possible3);
        // Takes distinct shuffled chapters until count reaches 9, that is 9 or 7 picks, for nine
        // three-mark slots in all.
        for (int i = 0; i < 9; i++) {
            going3.add(possible3.get(i));
            MARKS[possible3.get(i)] = MARKS[possible3.get(i)] - 3;
            count++;
            if (count >= 9) {
                break;
            }
        }
        // spread the 2-mark questions over the chapters, starting over after 48 steps
        int count2 = 0, chapter = 0, steps = 0;
        // Walks the chapters cyclically. A chapter with 5 or more gets two slots (minus 4), then
        // one more if 2 or more remain. For example, budget 6 gives three slots and ends at 0,
        // while budget 5 gives two and leaves 1. count2 can end at 11, which the size check below
        // rejects.
        while (count2 < 10) {
            chapter = chapter % 16;
            if (MARKS[chapter] >= 5) {
                possible2.add(chapter);
                possible2.add(chapter);
                MARKS[chapter] = MARKS[chapter] - 4;
                count2 += 2;
            }
            if (MARKS[chapter] >= 2) {
                possible2.add(chapter);
                MARKS[chapter] = MARKS[chapter] - 2;
                count2++;
            }
            // Checked after the chapter is handled, so 49 visits (three full passes plus one) are
            // tried before the whole draw restarts.
            if (steps >= 48) {
                System.out.println("failed, trying again");
                System.out.println();
                System.out.println();
                draw();
                return;
            }
            chapter++;
            steps++;
        }

        // Spends up to 4 more marks per chapter as one-mark slots. A chapter with more than 4 left
        // keeps the rest, which leaves going1 short of 8 entries.
        for (int q = 0; q < 16; q++) {
            if (MARKS[q] > 0) {
                MARKS[q] = MARKS[q] - 1;
                going1.add(q);
            }
            if (MARKS[q] > 0) {
                MARKS[q] = MARKS[q] - 1;
                going1.add(q);
            }
            if (MARKS[q] > 0) {
                MARKS[q] = MARKS[q] - 1;
                going1.add(q);
            }
            if (MARKS[q] > 0) {
                MARKS[q] = MARKS[q] - 1;
                going1.add(q);
            }
        }
        // Any count other than 3, 9, 10 and 8 starts again from a fresh budget.
        if (going5.size() != 3 || going3.size() != 9 || possible2.size() != 10 || going1.size() != 8) {
            draw();
            return;
        } else {
            // The FINAL lists now refer to the same objects as the going lists, so the next
            // draw call clears them as well.
            FINALFIVE = going5;
            FINALTHREE = going3;
            FINALTWO = possible2;
            FINALONE = going1;

            // Adds 1 in place to turn each 0-based index into a chapter number, so the slot lists
            // and FINAL hold chapters 1 to 16 from here on.
            for (int ll = 0; ll < FINALONE.size(); ll++) {
                FINALONE.set(ll, FINALONE.get(ll) + 1);
                FINAL.add(FINALONE.get(ll));
            }
            for (int ll = 0; ll < FINALTWO.size(); ll++) {
                FINALTWO.set(ll, FINALTWO.get(ll) + 1);
                FINAL.add(FINALTWO.get(ll));
            }
            for (int ll = 0; ll < FINALTHREE.size(); ll++) {
                FINALTHREE.set(ll, FINALTHREE.get(ll) + 1);
                FINAL.add(FINALTHREE.get(ll));
            }
            for (int ll = 0; ll < FINALFIVE.size(); ll++) {
                FINALFIVE.set(ll, FINALFIVE.get(ll) + 1);
                FINAL.add(FINALFIVE.get(ll));
            }

            // pro is filled in the same order as FINAL, so pro[i] is a page for chapter FINAL[i].
            // Pages already in pro are not drawn again, and a chapter with no question of the
            // needed mark left restarts the whole draw.
            for (int i = 0; i < FINALONE.size(); i++) {
                ArrayList<Integer> pages = new ArrayList<Integer>();
                pages = get_Chapter_Mark(FINALONE.get(i), 1);
                pages.removeAll(pro);
                shuffle(pages);
                shuffle(pages);
                // Taking the first page of a shuffled list picks a random page still unused.
                if (pages.size() > 0) {
                    pro.add(pages.get(0));
                } else {
                    redraw(1, FINALONE.get(i));
                    return;
                }

            }
            for (int i = 0; i < FINALTWO.size(); i++) {
                ArrayList<Integer> pages = new ArrayList<Integer>();
                pages = get_Chapter_Mark(FINALTWO.get(i), 2);
                pages.removeAll(pro);
                shuffle(pages);
                shuffle(pages);

                if (pages.size() > 0) {
                    pro.add(pages.get(0));
                } else {
                    redraw(2, FINALTWO.get(i));
                    return;
                }
            }
            for (int i = 0; i < FINALTHREE.size(); i++) {
                ArrayList<Integer> pages = new ArrayList<Integer>();
                pages = get_Chapter_Mark(FINALTHREE.get(i), 3);
                pages.removeAll(pro);
                shuffle(pages);
                shuffle(pages);

                if (pages.size() > 0) {
                    pro.add(pages.get(0));
                } else {
                    redraw(3, FINALTHREE.get(i));
                    return;
                }
            }
            // The three five-mark chapters are always distinct, as fixed at the top of draw.
            for (int i = 0; i < FINALFIVE.size(); i++) {
                ArrayList<Integer> pages = new ArrayList<Integer>();
                pages = get_Chapter_Mark(FINALFIVE.get(i), 5);
                shuffle(pages);
                shuffle(pages);

                if (pages.size() > 0) {
                    pro.add(pages.get(0));
                } else {
                    redraw(5, FINALFIVE.get(i));
                    return;
                }
            }

            if (pro.size() != FINAL.size()) {
                draw();
                return;
            }
            // Reaching here means a full draw of 30 pages, so the empty-pool counter starts again
            // for the next draw.
            emptyPools = 0;
            System.out.println("FINAL SIZE    " + Integer.toString(pro.size()));
        }
    }

    /**
     * Restarts the draw for a slot whose pool is empty, as a new draw may give those marks to
     * other chapters. A gap that every draw meets, such as chapter 12 without a five-mark page,
     * would restart it for ever, so the 100th such restart of one draw fails instead.
     */
    void redraw(int mark, int chapter) {
        // Pre-increment makes the 100th call throw after 99 restarts; resetting first lets a later
        // draw start counting from zero.
        if (++emptyPools == 100) {
            emptyPools = 0;
            throw new IllegalStateException("No " + mark + " mark question left in chapter " + chapter);
        }
        draw();
    }

}
