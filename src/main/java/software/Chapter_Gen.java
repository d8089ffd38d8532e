/*
 * Builds a random list of page numbers from a pool of Data records, using only the chapter numbers
 * in Chosen. For each marks value (1, 2, 3 and 5), gen collects the chosen chapters that have at
 * least one page with that mark. It pads each group by repetition to 9, 11, 11 or 4 entries,
 * shuffles it and takes that many, then cut thins repeated chapters. Each kept chapter is turned
 * into one randomly picked page of that chapter and mark, appended to pro in group order. The
 * constructor runs gen once, so pro is filled as soon as the object exists.
 */
package software;

import java.util.ArrayList;
import java.util.Collections;

public class Chapter_Gen {

    /**
     * Chapters from Chosen that have pages with the given mark; rebuilt, padded and shuffled on
     * each gen run.
     */
    ArrayList possible2 = new ArrayList();
    ArrayList possible1 = new ArrayList();
    ArrayList possible3 = new ArrayList();
    ArrayList possible5 = new ArrayList();
    /**
     * Chapters picked for each mark group, in the order their pages are later added to pro.
     */
    ArrayList going1 = new ArrayList();
    /**
     * Result page numbers: group 1 first, then 2, 3 and 5; cleared at the start of every gen.
     */
    public ArrayList pro = new ArrayList();
    ArrayList going2 = new ArrayList();
    ArrayList going3 = new ArrayList();
    ArrayList going5 = new ArrayList();
    /**
     * Pool of Data records; getMarksFromPage reads it by position, so page n must sit at index
     * n-1.
     */
    public ArrayList List;
    /**
     * Chapter numbers, read as Integer in gen.
     */
    public ArrayList Chosen;


    public Chapter_Gen(ArrayList List, ArrayList Chosen) {
        this.List = List;
        this.Chosen = Chosen;
        gen();

    }

    // Limits how often the same chapter may appear in each marks group.
    public void cut() {
        int i = 0;
        int j;
        int count;
        // For each position i, counts equal entries from i onward; == compares references, and
        // padded copies are the same objects added again. When the count passes the limit, the
        // entry at j is removed and the scan restarts just after i with a zero count.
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
        for (i = 0; i < going2.size(); i++) {
            count = 0;
            for (j = i; j < going2.size(); j++) {
                if (going2.get(i) == going2.get(j)) {
                    count++;
                    if(count>2) {
                        going2.remove(j);
                        j = i;
                        count = 0;
                    }
                }
            }
        }
        for (i = 0; i < going3.size(); i++) {
            count = 0;
            for (j = i; j < going3.size(); j++) {
                if (going3.get(i) == going3.get(j)) {
                    count++;
                    if(count>2) {
                        going3.remove(j);
                        j = i;
                        count = 0;
                    }
                }
            }
        }
        // Group 5 uses a lower limit: the second match found in a scan is removed.
        for (i = 0; i < going5.size(); i++) {
            count = 0;
            for (j = i; j < going5.size(); j++) {
                if (going5.get(i) == going5.get(j)) {
                    count++;
                    if(count>1) {
                        going5.remove(j);
                        j = i;
                        count = 0;
                    }
                }
            }
        }
    }

    public void gen() {
        // Every list is cleared so that a repeat call, including the recursive restart below,
        // starts from nothing.
        possible1.clear();
        possible2.clear();
        possible3.clear();
        possible5.clear();
        going1.clear();
        going2.clear();
        going3.clear();
        going5.clear();
        pro.clear();

        ArrayList temp;
        int i = 0;
        for (i = 0; i < Chosen.size(); ++i) {
            if (isPossible((Integer) Chosen.get(i), 1)) {
                possible1.add(Chosen.get(i));
            }
        }
        i = 0;
        // Repeats the group from its start until it reaches 9 entries; get(i) stays valid because
        // each pass adds one element. For chapters [3, 7] this yields 3, 7, 3, 7, 3, 7, 3. An
        // empty group skips the loop and stays empty.
        while (
                (possible1.size() < 9)
                        && possible1.size() > 0) {


            possible1.add(possible1.get(i));
            i++;

        }

        Collections.shuffle(possible1);
        // Takes at most 9; when more than 9 chapters qualify, the shuffle decides which are
        // dropped.
        for (i = 0; i < 9 && possible1.size() > 0; i++) {
            going1.add(possible1.get(i));
        }
        System.out.println(going1);
        ////////2
        for (i = 0; i < Chosen.size(); ++i) {
            if (isPossible((Integer) Chosen.get(i), 2)) {
                possible2.add(Chosen.get(i));

            }
        }
        i = 0;
        // Same padding as group 1, with a target of 11.
        while (possible2.size() < 11  && possible2.size() > 0) {
            possible2.add(possible2.get(i));
            i++;


        }
        Collections.shuffle(possible2);
        for (i = 0; i < 11 && possible2.size() > 0; i++) {
            going2.add(possible2.get(i));

        }
        System.out.println(going2);
        ////////3

        for (i = 0; i < Chosen.size(); ++i) {
            if (isPossible((Integer) Chosen.get(i), 3)) {
                possible3.add(Chosen.get(i));
            }
        }
        // Pads to 11 as above, but reshuffles before each copy, so the repeated chapters are
        // picked at random.
        if (possible3.size() < 11) {
            i = 0;
            while (possible3.size() < 11 && possible3.size() > 0) {

                Collections.shuffle(possible3);
                Collections.shuffle(possible1);
                possible3.add(possible3.get(i));

                i++;

            }
        }
        Collections.shuffle(possible3);
        for (i = 0; i < 11 && possible3.size() > 0; i++) {
            going3.add(possible3.get(i));
        }
        System.out.println(going3);

        ////////5
        for (i = 0; i < Chosen.size(); ++i) {
            if (isPossible((Integer) Chosen.get(i), 5)) {
                possible5.add(Chosen.get(i));
            }
        }
        i = 0;
        // Group 5 targets 4 entries.
        if (possible5.size() < 4) {
            while (possible5.size() < 4 && possible5.size() > 0) {
                possible5.add(possible5.get(i));
                i++;
            }
        }
        Collections.shuffle(possible5);
        for (i = 0; i < 4 && possible5.size() > 0; i++) {
            going5.add(possible5.get(i));
        }
        System.out.println(going5);
        // cut runs after all four groups are filled and before pages are picked, so pro only gets
        // pages for the thinned lists.
        cut();

        // Each chapter becomes one random page with that chapter and mark; a chapter listed twice
        // may yield the same page twice.
        for (i = 0; i < going1.size(); ++i) {
            temp = new ArrayList();


            temp = get_Chapter_Mark((Integer) going1.get(i), 1);
            Collections.shuffle(temp);
            Collections.shuffle(temp);
            if (temp.size() > 0) {
                pro.add(temp.get(0));
            } else {
                // No page for this chapter and mark restarts the whole generation; return stops
                // this run from adding more.
                gen();
                return;
            }
        }
        for (i = 0; i < going2.size(); ++i) {
            temp = new ArrayList();

            temp = get_Chapter_Mark((Integer) going2.get(i), 2);
            Collections.shuffle(temp);

            Collections.shuffle(temp);
            if (temp.size() > 0) {
                pro.add(temp.get(0));
            } else {
                gen();
                return;
            }

        }
        for (i = 0; i < going3.size(); ++i) {
            temp = new ArrayList();
            temp = get_Chapter_Mark((Integer) going3.get(i), 3);
            Collections.shuffle(temp);

            Collections.shuffle(temp);
            if (temp.size() > 0) {
                pro.add(temp.get(0));
            } else {
                gen();
                return;
            }

        }
        for (i = 0; i < going5.size(); ++i) {
            temp = new ArrayList();
            temp = get_Chapter_Mark((Integer) going5.get(i), 5);
            System.out.println("going SIZE  of temp 5  " + Integer.toString(temp.size()));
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
        System.out.println("going pro    " + going2);
        System.out.println("going pro    " + going3);
        System.out.println("going pro    " + going5);


    }

    /**
     * Looks up a record by position, not by its pagenumber field; page 1 is index 0.
     */
    public int getMarksFromPage(int pageNumber) {
        return ((Data) List.get(pageNumber - 1)).marks;
    }

    /**
     * Scans the whole pool and returns, in pool order, the page numbers whose chapter and mark
     * both match; the list is empty when none do.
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
     * True when the chapter has at least one page with this mark; each call rescans the pool.
     */
    public boolean isPossible(int chapter, int marks) {
        return get_Chapter_Mark(chapter, marks).size() > 0;
    }

    public void main(String args[]){
    }
}
