/*
 * Builds a randomized question paper from a list of Data records. draw splits fixed per-chapter
 * mark quotas into five-, three-, two- and one-mark slots, checks the slot counts, turns chapter
 * indexes into 1-based numbers in FINAL, then picks one page per slot into pro. Each draw rebuilds
 * MARKS and clears its working lists, FINAL and pro first, and after a successful draw FINALONE
 * through FINALFIVE are the same list objects as going1 through going5. A wrong slot count or an
 * empty page pool restarts draw from scratch, and the constructor runs the first draw, so a built
 * object already holds a paper.
 */
package software;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Gen_Phy {
    public ArrayList MAIN;
    
    /**
     * Page numbers picked for the paper, in the same slot order as FINAL.
     */
    public ArrayList pro = new ArrayList();    
    /**
     * The record list that every lookup scans; each element is cast to Data.
     */
    public ArrayList List,one,two,three,five;  
    /**
     * Remaining marks per 0-based chapter index, rebuilt by each draw and drawn down as slots are
     * given.
     */
    public int MARKS[];
    public ArrayList FINALFIVE = new ArrayList();
    public ArrayList FINALTHREE= new ArrayList();
    public ArrayList FINALTWO= new ArrayList();
    public ArrayList FINALONE= new ArrayList();
    /**
     * 1-based chapter numbers of all 30 slots: 8 one-mark, then 10 two-mark, 9 three-mark and 3
     * five-mark.
     */
    public ArrayList FINAL= new ArrayList();
   
    
    ArrayList possible5 = new ArrayList();
    /**
     * 0-based chapter index of each five-mark slot in the order given; going3, going2 and going1
     * do the same for the other mark values.
     */
    ArrayList going5 = new ArrayList();
    
    
    /**
     * Candidate chapters, shuffled, for the three-mark slots left after the two fixed passes.
     */
    ArrayList possible3= new ArrayList();
    ArrayList going3 = new ArrayList();
    
    /**
     * Candidate chapters for two-mark slots, filled and cleared twice within one draw.
     */
    ArrayList possible2 =new ArrayList();
    ArrayList going2  =new ArrayList();
    
    ArrayList possible1 = new ArrayList();
    ArrayList going1 = new ArrayList();
    // Restarts of the current draw for an empty pool; see redraw.
    int emptyPools;
   
    /**
     * Keeps the given list itself as List and draws at once, so construction throws
     * IllegalStateException when redraw gives up.
     */
    public Gen_Phy(ArrayList L){
        List = L ;
        draw();
    }
    
    /**
     * Assumes page p sits at position p-1 of List; a page outside 1..size throws
     * IndexOutOfBoundsException.
     */
    public int getMarksFromPage(int pagenumber){
        return ((Data)List.get(pagenumber-1)).marks;
    }
    
    /**
     * Scans all of List and returns, in list order, the page numbers of records matching both
     * chapter and marks; an empty result means none match. draw uses this as the pool for each
     * slot.
     */
    public ArrayList get_Chapter_Mark(int chapno,int marks){ 
        ArrayList temp = new ArrayList();
        for(int k=0;k<List.size();k++){
            if(((Data)List.get(k)).chapternumber == chapno && ((Data)List.get(k)).marks == marks){
                temp.add(((Data)List.get(k)).pagenumber);
            }
        }
        return temp;
    }
    
    
    /**
     * Returns the List reference itself, so changes made by the caller show up in later draws.
     */
    public ArrayList get_allElem(){
        return List;
    }
    
    /**
     * Collects the Data records worth exactly one mark, in List order; get_marks_2, get_marks_3
     * and get_marks_5 do the same for their values.
     */
    public ArrayList get_marks_1(){        
        Data data;
        ArrayList pointers = new ArrayList();
        for(int k=0;k<List.size();k++){
            data = (Data)List.get(k); 
            if(data.marks == 1){
                pointers.add(data);
            }        
        }
        return pointers;
    }
    
   
    public ArrayList get_marks_2(){
        Data data;
        ArrayList pointers = new ArrayList();
       
        for(int k=0;k<List.size();k++){
            data = (Data)List.get(k); 
            if(data.marks == 2){
                pointers.add(data);
            }        
        }
        return pointers;
    }
  
    public ArrayList get_marks_3(){        
        Data data;
        ArrayList pointers = new ArrayList();
        for(int k=0;k<List.size();k++){
            data = (Data)List.get(k); 
            if(data.marks == 3){
                pointers.add(data);
            }        
        }
        return pointers;
    }
    
    public ArrayList get_marks_5(){        
        Data data;
        ArrayList pointers = new ArrayList();
        for(int k=0;k<List.size();k++){
            data = (Data)List.get(k); 
            if(data.marks == 5){
                pointers.add(data);
            }        
        }
        return pointers;
    }
    
    
    
    /**
     * An instance method despite its signature, so it must be called on an existing object. It
     * reloads List from Physics.brd and draws again; if reading fails the error is logged, List
     * keeps its old value and draw still runs.
     */
    public void main(String args[]) {
        FileInputStream fileIn = null;
        ObjectInputStream in = null;
        try {
            fileIn = new FileInputStream("Physics.brd");
            in = new ObjectInputStream(fileIn);
            List = (ArrayList) in.readObject();
            fileIn.close();
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Read.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(Read.class.getName()).log(Level.SEVERE, null, ex);
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(Read.class.getName()).log(Level.SEVERE, null, ex);
          } finally {
            try {
                if (fileIn != null)
                    fileIn.close();
            } catch (IOException ex) {
                Logger.getLogger(Read.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
       draw();
    }
    
    public void draw(){
        FINAL.clear();
        pro.clear();
        System.out.println("inside testfunc");
        // Quotas per chapter index sum to 70, exactly what the checked slot counts use: 3×5 + 9×3
        // + 10×2 + 8×1 = 70.
        MARKS = new int[10];
        MARKS[0]=8;
        MARKS[1]=7;
        MARKS[2]=8;
        MARKS[3]=8;
        MARKS[4]=3;
        MARKS[5]=14;
        MARKS[6]=4;
        MARKS[7]=6;
        MARKS[8]=7;
        MARKS[9]=5;
        
        // Clearing the going lists also empties FINALONE to FINALFIVE from an earlier draw, as
        // they are the same objects.
        possible5.clear();
        possible3.clear();
        possible2.clear();
        possible1.clear();
        going5.clear();
        going3.clear();
        going2.clear();
        going1.clear();
       
        
        // ********************************************************** 5 marks  ************************************************************
        going5.add(5);
        // Chapter index 5 always gets one five-mark slot, leaving 14-5=9.
        MARKS[5]-=5;
        Random rn = new Random();
        // The other two five-mark slots go to distinct indexes in 0..3; the loop redraws until the
        // second differs from the first. For example 2 then 0 leaves MARKS[2] and MARKS[0] at 3.
        int another = rn.nextInt(4);
        going5.add(another);
        MARKS[another]-=5;
        another = rn.nextInt(4);
        while(true){
        if(another != (int)going5.get(1))
            break;   
        System.out.println("inside that loop");
        another = rn.nextInt(4);
        }
        going5.add(another);
        MARKS[another]-=5;

        
        // *****************************************************3 marks ********************************************************************
        going3.add(5);
        // counter counts three-mark slots given so far; the section stops at 9.
        MARKS[5]-=3;
        int counter=1;
        ArrayList temp= new ArrayList();
          
        // A chapter still at its full 8 takes two three-mark slots and drops to 2. Index 1 starts
        // at 7, so only 0, 2 and 3 can match; with five-mark slots on 2 and 0, only index 3 does
        // and counter becomes 3.
        for(int i=0;i<10;i++){
            if(MARKS[i]==8){
                temp.add(i);
                going3.add(i);
                going3.add(i);
                MARKS[i]-=6;
                counter+=2;
            }
        }
                        
        // One pass in index order gives one slot to each index other than 5 with more than 3 left,
        // until counter reaches 9. In the example 1, 6, 7, 8 and 9 each take one, ending at
        // counter 8.
        for(int i=0;i<10;){
            if(counter==9)
                break;
            if(MARKS[i]>3){
                if(i!=5){
                    going3.add(i);
                    MARKS[i]-=3;
                    counter+=1;
                }
                i++;
            }
            else
                i++;
        }
        
       
        // In the example the chapters with at least 3 left are 0, 1, 2, 4, 7 and 8, and one of
        // them, picked at random, fills the ninth slot.
        for(int i=0;i<10;i++){
            if(MARKS[i]>=3 && i!=5){
                possible3.add(i);
            }
        }
        Collections.shuffle(possible3);
        int i=0;
        while(i<10){
            if(counter==9){
              break;
            }
            // Appending i before reading position i keeps get(i) in range even when fewer than i+1
            // chapters qualified; past the shuffled entries it reads one of the appended loop
            // indexes.
            possible3.add(i);
            going3.add(possible3.get(i));
            MARKS[(int)possible3.get(i)]-=3;
            counter+=1;
            i++;
        
        }
        
        
        // ************************************************************* 2 marks ******************************************************

        going2.add(5);
        // Index 5 takes two two-mark slots, 4 marks, and counter below restarts at 2 to count
        // them.
        MARKS[5]-=2;
        going2.add(5);
        MARKS[5]-=2;
              
            
        // Every chapter other than 5 with more than 2 left takes one slot, with no cap. If the
        // random three-mark pick was 1, then 0, 2, 4, 7 and 8 qualify and counter reaches 7.
        for(int j=0;j<10;j++){
            if(MARKS[j]>2 && j!=5){
                possible2.add(j);
            }
        }
        counter=2;
        int limit=0;
        while(limit<possible2.size()){
            MARKS[(int)possible2.get(limit)]-=2;
            going2.add(possible2.get(limit));
            limit+=1;
       
            counter+=1;
       
        }
            possible2.clear();
        
        

        // The break here fires only if the first pass already reached 10. Next, chapters other
        // than 5 with at least 2 left are shuffled and fill slots up to 10; in the example 3, 8
        // and 9 all go in.
        for(i=0;i<10;i++){
            if(counter>=10)
                break;
            if(MARKS[i]>=2 && i!=5){
                possible2.add(i);
            }
        }
       
            Collections.shuffle(possible2);
        
              for(i=0;i<possible2.size();i++){
                  if(counter>=10)
                      break;
                  MARKS[(int)possible2.get(i)]-=2;
                  counter+=1;
                  going2.add(possible2.get(i));
              }
        
        

        
        // *********************************************************1 mark **********************************************************
        
       
       
        for(i=0;i<20;i++){
            // Two rounds over indexes 0..9 give each chapter with marks left up to two one-mark
            // slots. In the example 0, 1, 2, 4, 5, 6 and 7 have marks left and index 5 has 2, so
            // the first round gives seven slots and the second gives index 5 the eighth.
            if(MARKS[i%10]>0){
                going1.add(i%10);
                MARKS[i%10]-=1;
            }
        }
        System.out.println(going1);
        System.out.println(going2);
        System.out.println(going3);
        System.out.println(going5);
        // Any count other than 3, 9, 10 and 8 restarts draw, which rebuilds MARKS and clears every
        // list; these restarts do not count toward emptyPools.
        if(going5.size()!=3 || going3.size()!=9 || going2.size()!=10 || going1.size()!=8 ){
	      System.out.println("FaILURE, trying again");
              draw();
              return;
            }
            
         // The FINAL lists become the going lists themselves, not copies, so the +1 below turns
         // 0-based indexes into chapter numbers 1..10 in both.
         FINALFIVE=going5;
            FINALTHREE=going3;
            FINALTWO=going2;
            FINALONE=going1;
            // FINAL gets one-mark chapters first, then two, three and five marks, the same order
            // in which pro is filled below.
            for(int j=0;j<FINALONE.size();j++){
                FINALONE.set(j,(int)FINALONE.get(j)+1);
                FINAL.add(FINALONE.get(j));
            }
            for(int j=0;j<FINALTWO.size();j++){
                FINALTWO.set(j,(int)FINALTWO.get(j)+1);
                FINAL.add(FINALTWO.get(j));
            }
            for(int j=0;j<FINALTHREE.size();j++){
                FINALTHREE.set(j,(int)FINALTHREE.get(j)+1);
                FINAL.add(FINALTHREE.get(j));
            }
            for(int j=0;j<FINALFIVE.size();j++){
                FINALFIVE.set(j,(int)FINALFIVE.get(j)+1);
                FINAL.add(FINALFIVE.get(j));
            }
            
            
         
            // FINAL now holds 1-based chapter numbers; pro gets one page per entry
            
            System.out.println(FINALFIVE);
            
            
            
            
           // ---------------------------1 marks 
            
            for(int j=0;j<FINALONE.size();j++){
            ArrayList pages;
            pages = new ArrayList();
            // Each slot draws from the pages of its chapter and marks not yet in pro, so no page
            // comes twice.
            pages=get_Chapter_Mark((int)FINALONE.get(j),1);
            pages.removeAll(pro);
            Collections.shuffle(pages);
            Collections.shuffle(pages);
            // An empty pool means no page is left for that chapter and mark value, so the draw
            // restarts.
            if(pages.size()>0)
                pro.add(pages.get(0));
            else{
                redraw(1,FINALONE.get(j));return;
            }
            }
            // --------------2marks
            for(int j=0;j<FINALTWO.size();j++){
            ArrayList pages;
            pages = new ArrayList();
            pages=get_Chapter_Mark((int)FINALTWO.get(j),2);
            pages.removeAll(pro);
            Collections.shuffle(pages);
            Collections.shuffle(pages);
            if(pages.size()>0)
                pro.add(pages.get(0));
                else{
                redraw(2,FINALTWO.get(j));return;
            }
            }
            
            
            //---------------------3marks
            for(int j=0;j<FINALTHREE.size();j++){
            ArrayList pages;
            pages = new ArrayList();
            pages=get_Chapter_Mark((int)FINALTHREE.get(j),3);
            pages.removeAll(pro);
            Collections.shuffle(pages);
            Collections.shuffle(pages);
           if(pages.size()>0)
                pro.add(pages.get(0));
                else{
                redraw(3,FINALTHREE.get(j));return;
            }
            }
            
            
            //--------------5marks--------------------
            for(int j=0;j<FINALFIVE.size();j++){
            ArrayList pages;
            pages = new ArrayList();
            // The three five-mark chapters are always distinct: 6 and two different ones of 1 to
            // 4.
            pages=get_Chapter_Mark((int)FINALFIVE.get(j),5);
             System.out.println("FINAL SIZE  of temp 5 "+" " +Integer.toString(pages.size()));
            Collections.shuffle(pages);
            Collections.shuffle(pages);
           if(pages.size()>0)
                pro.add(pages.get(0));
                else{
                redraw(5,FINALFIVE.get(j));return;
            }
            }

            
            if(pro.size()!=FINAL.size()){
                draw();
                return;
            }
            
            // Reset only after a complete paper, so the limit of 100 applies to each outside call
            // of draw, not across the object's life.
            emptyPools=0;
            System.out.println("FINAL pro    "+Integer.toString(pro.size()));
     
            }
    
    /**
     * Restarts the draw for a slot whose pool is empty, as a new draw may give those marks to
     * other chapters. A gap that every draw meets, such as chapter 6 without a five-mark page,
     * would restart it for ever, so the 100th such restart of one draw fails instead.
     */
    void redraw(int marks,Object chapter){
        // The exception passes up through every nested draw and redraw call to the outside caller,
        // such as the constructor.
        if(++emptyPools==100){
            emptyPools=0;
            throw new IllegalStateException("No "+marks+" mark question left in chapter "+chapter);
        }
        draw();
    }

}
