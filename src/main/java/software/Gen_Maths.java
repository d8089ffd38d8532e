/*
 * Draws a random question paper from a list of Data entries using a fixed chapter layout over 13
 * chapters: ten 1-mark, twelve 4-mark and seven 6-mark slots, given as 0-based chapter indexes.
 * draw shuffles the order of each slot list, then for every slot picks a random page of chapter
 * index + 1 with that mark value and appends it to pro, ones first, then fours, then sixes. A
 * chapter with no suitable page makes draw throw IllegalStateException instead of retrying. The
 * constructor runs the first draw on the list it is given.
 */
package software;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Gen_Maths {

    /**
     * Question entries searched by get_Chapter_Mark during every draw.
     */
    public ArrayList<Data> List;
    /**
     * Pages chosen by the last draw: 10 one-mark, 12 four-mark, then 7 six-mark pages, 29 in all.
     */
    public ArrayList<Integer> pro = new ArrayList<Integer>();

    public ArrayList<Integer> MAIN;
    public ArrayList<Integer> one;
    public ArrayList<Integer> two;
    public ArrayList<Integer> three;
    public ArrayList<Integer> five;

    /**
     * Per-chapter mark totals of the fixed layout. The slot lists add up to them chapter by
     * chapter; index 6, for example, has two 1s, one 4 and one 6, making 12. The whole array sums
     * to 100 = 10×1 + 12×4 + 7×6.
     */
    public int[] MARKS;
    ArrayList<Integer> possible6 = new ArrayList<Integer>();
    ArrayList<Integer> going6 = new ArrayList<Integer>();
    ArrayList<Integer> possible4 = new ArrayList<Integer>();
    ArrayList<Integer> going4 = new ArrayList<Integer>();

    ArrayList<Integer> possible1 = new ArrayList<Integer>();
    ArrayList<Integer> going1 = new ArrayList<Integer>();

    public Gen_Maths(ArrayList<Data> List) {

        this.List = List;
        draw();

    }

    /**
     * Reads the entry at position pagenumber - 1, so page numbers must start at 1 and follow list
     * order.
     */
    public int getMarksFromPage(int pagenumber) {
        return List.get(pagenumber - 1).marks;
    }

    /**
     * Page numbers of every entry in chapter chap worth exactly mark, in list order; empty when
     * none match.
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
     * Returns the list itself, not a copy.
     */
    public ArrayList<Data> get_allElem() {
        return List;
    }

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

    /**
     * An instance method: loads the list from the serialized file Physics.brd, and on any load
     * failure logs it and still draws on the previous List.
     */
    public void main(String args[]) {
        InputStream file = null;

        try {
            file = new FileInputStream("Physics.brd");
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
     * pro, MARKS and all slot lists are rebuilt from scratch, so only List carries over from one
     * draw to the next.
     */
    public void draw() {

        pro.clear();
        System.out.println("inside testfunc");
        possible6.clear();
        possible4.clear();
        possible1.clear();

        going6.clear();
        going4.clear();

        going1.clear();
        MARKS = new int[]{5, 5, 8, 5, 8, 10, 12, 6, 8, 5, 12, 6, 10};
        // fixed chapter indexes for the 1, 4 and 6 mark questions
        going1.add(0);
        going1.add(1);
        going1.add(2);
        going1.add(2);
        going1.add(3);
        going1.add(6);
        going1.add(6);
        going1.add(9);
        going1.add(10);
        going1.add(10);
        going4.add(0);
        going4.add(1);
        going4.add(3);
        going4.add(4);
        going4.add(4);
        going4.add(5);
        going4.add(6);
        going4.add(8);
        going4.add(8);
        going4.add(9);
        going4.add(10);
        going4.add(12);
        going6.add(2);
        going6.add(5);
        going6.add(6);
        going6.add(7);
        going6.add(10);
        going6.add(11);
        going6.add(12);

        // Shuffling changes only the order in which slots are filled, and so the order of pro; the
        // set of chapters drawn is the same every time.
        Collections.shuffle(going1);
        Collections.shuffle(going4);
        Collections.shuffle(going6);

        // Every listed chapter must hold a question of the needed mark not yet in pro. The chapter
        // set is fixed, so a retry would meet the same empty chapter again: the draw fails instead.
        for (int i = 0; i < going1.size(); i++) {
            ArrayList<Integer> pages = new ArrayList<Integer>();
            // Adds 1 to turn the index into a chapter number. Removing pages already in pro keeps
            // a chapter listed twice, such as index 2, from getting the same page twice.
            pages = get_Chapter_Mark(going1.get(i) + 1, 1);
            pages.removeAll(pro);
            Collections.shuffle(pages);
            Collections.shuffle(pages);
            if (pages.size() > 0) {
                pro.add(pages.get(0));
            } else {
                throw new IllegalStateException("No 1 mark question left in chapter " + (going1.get(i) + 1));
            }
        }
        for (int i = 0; i < going4.size(); i++) {
            ArrayList<Integer> pages = new ArrayList<Integer>();
            pages = get_Chapter_Mark(going4.get(i) + 1, 4);
            pages.removeAll(pro);
            Collections.shuffle(pages);
            Collections.shuffle(pages);
            if (pages.size() > 0) {
                pro.add(pages.get(0));
            } else {
                throw new IllegalStateException("No 4 mark question left in chapter " + (going4.get(i) + 1));
            }
        }
        // The seven six-mark chapter indexes are all distinct, so no two six-mark picks come from
        // the same chapter.
        for (int i = 0; i < going6.size(); i++) {
            ArrayList<Integer> pages = new ArrayList<Integer>();
            pages = get_Chapter_Mark(going6.get(i) + 1, 6);
            Collections.shuffle(pages);
            Collections.shuffle(pages);
            if (pages.size() > 0) {
                pro.add(pages.get(0));
            } else {
                throw new IllegalStateException("No 6 mark question left in chapter " + (going6.get(i) + 1));
            }
        }
        if (going1.size() != 10 && going4.size() != 12 && going6.size() != 7) {
            draw();
        }
        
    }

}
