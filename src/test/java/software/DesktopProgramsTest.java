/*
 * Runs the two desktop programs' main methods in the working directory, where they write test.hmp
 * and read Physics.brd. The test deletes both files before and after each test, so no test sees
 * another's files. The Read test finds the program's window among the open frames, clicks its
 * first button and captures what the click prints to System.out.
 */
package software;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The two desktop programs, started in the working directory as the README starts them. Read needs a display. */
public class DesktopProgramsTest {

    private final File hmp = new File("test.hmp"), brd = new File("Physics.brd");

    /**
     * Both annotations run the deletion around every test, even when a test fails partway.
     */
    @Before
    @After
    public void removeFiles() {
        hmp.delete();
        brd.delete();
    }

    @Test
    public void softwareWritesOneDataToTestHmp() throws Exception {
        Software.main(new String[0]);
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(hmp))) {
            ArrayList<?> list = (ArrayList<?>) in.readObject();
            assertEquals(1, list.size());
            Data data = (Data) list.get(0);
            assertEquals(Arrays.asList(5, 7, 8), Arrays.asList(data.pagenumber, data.chapternumber, data.marks));
        }
    }

    @Test
    public void readButtonPrintsEveryEntryOfPhysicsBrdAndNothingWithoutIt() throws Exception {
        Read.main(new String[0]);
        // Waiting on an empty task lets any work that main queued on the event thread run first,
        // so the window exists before the search.
        SwingUtilities.invokeAndWait(() -> { });
        Read read = (Read) Arrays.stream(Frame.getFrames()).filter(frame -> frame instanceof Read).findFirst().get();
        try {
            assertEquals("", click(read));
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(brd))) {
                out.writeObject(new ArrayList<>(Arrays.asList(new Data(1, 4, 2), new Data(2, 9, 5))));
            }
            // Each entry prints its page, chapter and marks on separate lines and then three empty
            // lines; %n is the platform's line separator.
            assertEquals(String.format("1%n4%n2%n%n%n%n2%n9%n5%n%n%n%n"), click(read));
        } finally {
            read.dispose();
        }
    }

    private static String click(Read read) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // Autoflush pushes each println into the buffer at once.
        System.setOut(new PrintStream(printed, true));
        try {
            SwingUtilities.invokeAndWait(() -> ((JButton) read.getContentPane().getComponent(0)).doClick());
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }
}
