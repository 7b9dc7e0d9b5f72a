/*
 * Drives the two summing frames by clicking their buttons and checks the text that ends up in each
 * frame's central text area.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

/** The "Abbruch" buttons call System.exit and are never clicked here. */
class SummenTest {

    private static String memo(JFrame f) {
        // The text area is reached as the view of the scroll pane in the content pane's
        // BorderLayout center, so a changed layout makes these casts fail.
        JScrollPane sp = (JScrollPane) ((BorderLayout) f.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
        return ((JTextArea) sp.getViewport().getView()).getText();
    }

    @Test
    void test1ShowsTheRacedSum() {
        summen_thread_test1 f = new summen_thread_test1();
        f.BnOk.doClick();
        String text = memo(f);
        assertTrue(text.matches("Summe: \\d+"), text);
        long n = Long.parseLong(text.substring("Summe: ".length()));
        // Only a range is checked because the raced sum has no fixed value; any positive sum up to
        // 1000000 passes.
        assertTrue(n > 0 && n <= 1000000, text);
        f.dispose();
    }

    @Test
    void test2AllThreeWaysReachTheSum() {
        summen_thread_test2 f = new summen_thread_test2();
        for (JButton b : new JButton[] { f.BnTest1, f.BnTest2, f.BnTest3 }) {
            b.doClick();
            // Each of the three buttons must show exactly 10000000, then a time on the next line.
            assertTrue(memo(f).matches("Summe: 10000000\n\rZeit: \\d+"), b.getText() + ": " + memo(f));
        }
        f.dispose();
    }
}
