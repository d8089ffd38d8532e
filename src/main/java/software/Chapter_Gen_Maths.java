/*
 * Picks random page numbers from a pool of Data records for the chapters in Chosen, using marks
 * groups 1, 4 and 6 with targets of 9, 11 and 4 entries. gen fills each group from the chosen
 * chapters that have pages with that mark, pads it by repetition, shuffles and trims it, and lets
 * cut thin repeats. It then adds one random matching page per kept chapter to pro, in the order 1,
 * 4, 6. The constructor calls gen, so pro is ready after construction.
 */
package software;

import java.util.ArrayList;
import java.util.Collections;

public class Chapter_Gen_Maths {

    ArrayList possible4 = new ArrayList();
    ArrayList possible1 = new ArrayList();
    ArrayList possible3 = new ArrayList();
    ArrayList possible6 = new ArrayList();
    ArrayList going1 = new ArrayList();
    /**
     * Result page numbers, group 1 then 4 then 6; cleared at each gen.
     */
    public ArrayList pro = new ArrayList();
    ArrayList going4 = new ArrayList();
    ArrayList going3 = new ArrayList();
    ArrayList going6 = new ArrayList();
    /**
     * Data records; getMarksFromPage expects page n at index n-1.
     */
    public ArrayList List;
    public ArrayList Chosen;


    public Chapter_Gen_Maths(ArrayList List, ArrayList Chosen) {
        this.List = List;
        this.Chosen = Chosen;
        gen();

    }

    // Limits how often the same chapter may appear in each marks group.
    public void cut() {
        int i = 0;
        int j;
        int count;
        // For each i, counts matching references from i onward and removes the entry that takes
        // the count over 2, then restarts the scan just after i with a zero count.
        for (i = 0; i < going1.size(); i++) {
            count = 0;
            for (j = i; j < going1.size(); j++) {
                if (going1.get(i) == going1.get(j)) {
                    count++;
                    if(count>2) {
                        going1.remove(j);
                        j = i;
                        count = 0;
                    }
                }
            }
        }
        for (i = 0; i < going4.size(); i++) {
            count = 0;
            for (j = i; j < going4.size(); j++) {
                if (going4.get(i) == going4.get(j)) {
                    count++;
                    if(count>2) {
                        going4.remove(j);
                        j = i;
                        count = 0;
                    }
                }
            }
        }
        // Group 6 removes the second match found by a scan.
        for (i = 0; i < going6.size(); i++) {
            count = 0;
            for (j = i; j < going6.size(); j++) {
                if (going6.get(i) == going6.get(j)) {
                    count++;
                    if(count>1) {
                        going6.remove(j);
                        j = i;
                        count = 0;
                    }
                }
            }
        }
    }

    public void gen() {
        // Clearing first lets the recursive restart reuse the same fields.
        possible1.clear();
        possible4.clear();
        possible3.clear();
        possible6.clear();
        going1.clear();
        going4.clear();
        going3.clear();
        going6.clear();
        pro.clear();

        ArrayList temp;
        int i = 0;
        for (i = 0; i < Chosen.size(); ++i) {
            if (isPossible((Integer) Chosen.get(i), 1)) {
                possible1.add(Chosen.get(i));
            }
        }
        i = 0;
        // Cycles the group from its first element until it holds 9; [2, 5, 8] becomes 2, 5, 8, 2,
        // 5, 8, 2, 5, 8. An empty group is left empty.
        while (
                (possible1.size() < 9)
                        && possible1.size() > 0) {


            possible1.add(possible1.get(i));
            i++;

        }

        Collections.shuffle(possible1);
        for (i = 0; i < 9 && possible1.size() > 0; i++) {
            going1.add(possible1.get(i));
        }
        System.out.println(going1);
        ////////4
        for (i = 0; i < Chosen.size(); ++i) {
            if (isPossible((Integer) Chosen.get(i), 4)) {
                possible4.add(Chosen.get(i));

            }
        }
        i = 0;
        // Group 4 is padded the same way, to 11.
        while (possible4.size() < 11  && possible4.size() > 0) {
            possible4.add(possible4.get(i));
            i++;


        }
        Collections.shuffle(possible4);
        for (i = 0; i < 11 && possible4.size() > 0; i++) {
            going4.add(possible4.get(i));

        }
        System.out.println(going4);

        ////////6
        for (i = 0; i < Chosen.size(); ++i) {
            if (isPossible((Integer) Chosen.get(i), 6)) {
                possible6.add(Chosen.get(i));
            }
        }
        i = 0;
        // Group 6 is padded to 4; a single chapter gives four copies, which cut later reduces.
        if (possible6.size() < 4) {
            while (possible6.size() < 4 && possible6.size() > 0) {
                possible6.add(possible6.get(i));
                i++;
            }
        }
        Collections.shuffle(possible6);
        for (i = 0; i < 4 && possible6.size() > 0; i++) {
            going6.add(possible6.get(i));
        }
        System.out.println(going6);
        // Thinning happens before page lookup, so pages are only picked for surviving entries.
        cut();

        // One random page per listed chapter; a repeated chapter can yield the same page again.
        for (i = 0; i < going1.size(); ++i) {
            temp = new ArrayList();


            temp = get_Chapter_Mark((Integer) going1.get(i), 1);


            Collections.shuffle(temp);
            Collections.shuffle(temp);
            if (temp.size() > 0) {
                pro.add(temp.get(0));
            } else {
                // A chapter with no page for this mark restarts generation from scratch; the
                // return keeps this run from continuing.
                gen();
                return;
            }
        }
        for (i = 0; i < going4.size(); ++i) {
            temp = new ArrayList();

            temp = get_Chapter_Mark((Integer) going4.get(i), 4);
            Collections.shuffle(temp);

            Collections.shuffle(temp);
            if (temp.size() > 0) {
                pro.add(temp.get(0));
            } else {
                gen();
                return;
            }

        }
        for (i = 0; i < going6.size(); ++i) {
            temp = new ArrayList();
            temp = get_Chapter_Mark((Integer) going6.get(i), 6);
            System.out.println("going SIZE  of temp 6  " + Integer.toString(temp.size()));
            Collections.shuffle(temp);
            Collections.shuffle(temp);
            if (temp.size() > 0) {

                pro.add(temp.get(0));
            } else {
                gen();
                return;
            }
        }
        System.out.println("going pro    " + pro.size());
        System.out.println("going pro    " + going1);
        System.out.println("going pro    " + going4);
        System.out.println("going pro    " + going3);
        System.out.println("going pro    " + going6);


    }

    /**
     * The index is pageNumber - 1, so the pool must be ordered by page, starting at 1.
     */
    public int getMarksFromPage(int pageNumber) {
        return ((Data) List.get(pageNumber - 1)).marks;
    }

    /**
     * Linear scan returning, in pool order, the page numbers of records that match both chapter
     * and mark.
     */
    public ArrayList get_Chapter_Mark(int chapterNumber, int marks) {
        ArrayList temp = new ArrayList();
        int i;
        for (i = 0; i < List.size(); i++) {
            if (((Data) List.get(i)).chapternumber == chapterNumber && ((Data) List.get(i)).marks == marks) {
                temp.add(((Data) List.get(i)).pagenumber);
            }
        }


        return temp;
    }

    /**
     * A non-empty lookup means the chapter can supply a page with this mark.
     */
    public boolean isPossible(int chapter, int marks) {
        return get_Chapter_Mark(chapter, marks).size() > 0;
    }

    public void main(String args[]){
    }
}
