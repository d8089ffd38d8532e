/*
 * Swing window with a single button that dumps the serialized records in Physics.brd to standard
 * output. A click reads the whole ArrayList with Java serialization and prints each Data record's
 * page number, chapter number and marks, followed by three blank lines. main switches to the
 * Nimbus look and feel when it is installed and then opens the window on the event dispatch
 * thread.
 */
package software;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Read extends javax.swing.JFrame {

    public Read() {
        initComponents();
        
    }

    /**
     * Builds the button and its layout; EXIT_ON_CLOSE makes closing the window end the program.
     */
    private void initComponents() {
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);


        jButton1.setText("jButton1");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The button sits 164 pixels from the left edge and 132 above the bottom, with stretchable
        // gaps on the other sides.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(164, 164, 164)
                .addComponent(jButton1)
                .addContainerGap(163, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap(145, Short.MAX_VALUE)
                .addComponent(jButton1)
                .addGap(132, 132, 132))
        );

        pack();
    }

    /**
     * If the file is missing or unreadable the error is logged and toShow stays empty, so nothing
     * is printed; an object that is not an ArrayList throws ClassCastException, which is not
     * caught.
     */
    final void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        ArrayList toShow = new ArrayList();
        
        FileInputStream fileIn = null;
        ObjectInputStream in = null;
        try {
           fileIn = new FileInputStream("Physics.brd");
           in = new ObjectInputStream(fileIn);
           toShow = (ArrayList) in.readObject();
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
        
        // Every element must be a Data or the cast throws.
        for (int i=0; i<toShow.size();i++){
            Data temps = (Data)toShow.get(i); 
            System.out.println(temps.pagenumber);
            System.out.println(temps.chapternumber);
            System.out.println(temps.marks);
            System.out.println("");
            System.out.println("");
           System.out.println("");
        } 
        
    }

    
    public static void main(String args[]) {
       
        try {
            // Stops at the first look and feel named Nimbus; if none is installed the default
            // stays and nothing is logged.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(Read.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Read.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Read.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Read.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is created and shown on the event dispatch thread, as Swing requires.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Read().setVisible(true);
            }
        });
    }

    private javax.swing.JButton jButton1;

}
