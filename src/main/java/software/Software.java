/*
 * Writes an ArrayList holding one Data record to test.hmp with Java serialization, logging any I/O
 * error. Read and Gen_Phy read Physics.brd, not this file.
 */
package software;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Software {

   
    public static void main(String[] args){
        ObjectOutputStream out = null;
        FileOutputStream f = null;
        try {
            ArrayList list = new ArrayList();
            list.add(new Data(5, 7, 8));
            f = new FileOutputStream("test.hmp");
            out = new ObjectOutputStream(f);
            out.writeObject(list);
            f.close();
        } catch (IOException ex) {
            Logger.getLogger(Software.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Closing out also closes f; f is closed alone only when the object stream was never
            // created.
            try {
                if (out != null)
                    out.close();
                else if (f != null)
                    f.close();
            } catch (IOException ex) {
                Logger.getLogger(Software.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

}
