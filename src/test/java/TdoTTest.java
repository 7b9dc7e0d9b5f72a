/*
 * Drives the TdoT main window and its StartDialog through menu items, toolbar buttons and radio
 * options. Each run option must list every prime up to 600000 exactly once across the windows it
 * opens, and a sieve computes the expected primes independently. The window menu is checked for
 * cascading, tiling and moving the selection between internal frames. Each test builds its own
 * TdoT and disposes it, together with the dialog it opened.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToolBar;

import org.junit.jupiter.api.Test;

class TdoTTest {

    /** Clicks the opener and returns the visible StartDialog of this TdoT. */
    private static StartDialog openDialog(TdoT t, AbstractButton opener) {
        opener.doClick();
        // Frame.getFrames returns all frames of the application, so the dialog is matched by its
        // _parent field and visibility; null means the click opened none.
        for (Frame f : Frame.getFrames())
            if (f instanceof StartDialog && ((StartDialog) f)._parent == t && f.isVisible())
                return (StartDialog) f;
        return null;
    }

    private static List<Integer> primesTo600000() {
        // Sieve of Eratosthenes: crossing out starts at k*k, computed as a long because k*k
        // exceeds int range for k above 46340; for k = 2 the first mark is 4.
        boolean[] composite = new boolean[600001];
        List<Integer> primes = new ArrayList<>();
        for (int k = 2; k <= 600000; k++) {
            if (composite[k]) continue;
            primes.add(k);
            for (long m = (long) k * k; m <= 600000; m += k) composite[(int) m] = true;
        }
        return primes;
    }

    /** Chooses the option in a StartDialog opened by Datei > Start, clicks Start and checks all result windows. */
    private static void checkRun(int option, int threads) {
        TdoT t = new TdoT();
        StartDialog dlg = openDialog(t, t.getJMenuBar().getMenu(0).getItem(0));
        // Both arrays hold each option's radio button and its result field at the same index.
        JRadioButton[] options = { dlg.rb1, dlg.rb2, dlg.rb3 };
        JTextField[] results = { dlg.TErgebnisse1, dlg.TErgebnisse2, dlg.TErgebnisse3 };
        options[option].doClick();
        // The thread count box must be disabled for option 0 and enabled for options 1 and 2.
        assertEquals(option > 0, dlg.cbCountThreads.isEnabled());
        // Index threads - 1 is used, so index 0 of the box stands for one thread.
        dlg.cbCountThreads.setSelectedIndex(threads - 1);
        dlg.BnStart.doClick();

        List<Integer> found = new ArrayList<>();
        JInternalFrame[] frames = dlg._desktopPane.getAllFrames();
        // One internal frame is expected per thread, each a myThread whose text field holds one
        // prime per line.
        assertEquals(threads, frames.length);
        for (JInternalFrame f : frames)
            for (String line : ((myThread) f).TEdit.getText().split("\n"))
                if (!line.isEmpty()) found.add(Integer.parseInt(line));
        // Sorting removes any dependence on which window found which prime; a prime that is missed
        // or listed twice changes the size away from the sieve's 49098.
        Collections.sort(found);
        assertEquals(49098, found.size());
        assertEquals(primesTo600000(), found);
        assertTrue(results[option].getText().matches("\\d+ ms"), results[option].getText());
        dlg.dispose();
        t.dispose();
    }

    @Test
    void oneThreadListsEveryPrime() {
        checkRun(0, 1);
    }

    @Test
    void equalRangesListEveryPrimeOnce() {
        checkRun(1, 9);
    }

    @Test
    void masterSlaveListsEveryPrimeOnce() {
        checkRun(2, 4);
    }

    @Test
    void menusOpenTheDialogAndArrangeTheWindows() throws Exception {
        TdoT t = new TdoT();
        JMenu datei = t.getJMenuBar().getMenu(0);
        JMenu fenster = t.getJMenuBar().getMenu(1);
        StartDialog dlg = openDialog(t, datei.getItem(0));
        assertNotNull(dlg);
        dlg.BnEsc.doClick();
        assertFalse(dlg.isVisible());
        JToolBar toolBar = (JToolBar) ((BorderLayout) t.getContentPane().getLayout()).getLayoutComponent(BorderLayout.NORTH);
        assertNotNull(openDialog(t, (AbstractButton) toolBar.getComponentAtIndex(2)));

        JDesktopPane pane = dlg._desktopPane;
        // Seven empty frames are placed on a grid with 220-pixel steps; the cascade is checked
        // once five of them exist.
        for (int k = 0; k < 7; k++) {
            myThread mt = new myThread("Master/Slave Threads", new int[0]);
            mt.setLocation(10 + 220 * (k % 4), 10 + 220 * (k / 4));
            pane.add(mt);
            if (k == 4) {
                // Fenster item 3 cascades: frames[4 - j] must sit at offset 40 * j and be 160
                // pixels narrower than the pane, so the test reads getAllFrames in reverse.
                fenster.getItem(3).doClick();
                JInternalFrame[] frames = pane.getAllFrames();
                for (int j = 0; j < 5; j++) {
                    assertEquals(new Point(40 * j, 40 * j), frames[4 - j].getLocation());
                    assertEquals(pane.getWidth() - 160, frames[4 - j].getWidth());
                }
            }
        }

        // Fenster item 4 tiles the seven frames: all but one are a third of the pane wide, spread
        // over three columns and three rows, and the single full-width frame sits on the topmost
        // row.
        fenster.getItem(4).doClick();
        int top = pane.getHeight();
        JInternalFrame wide = null;
        List<Integer> xs = new ArrayList<>(), ys = new ArrayList<>();
        for (JInternalFrame f : pane.getAllFrames()) {
            if (!xs.contains(f.getX())) xs.add(f.getX());
            if (!ys.contains(f.getY())) ys.add(f.getY());
            top = Math.min(top, f.getY());
            if (f.getWidth() == pane.getWidth()) {
                assertNull(wide);
                wide = f;
            } else assertEquals(pane.getWidth() / 3, f.getWidth());
        }
        assertEquals(3, xs.size());
        assertEquals(3, ys.size());
        assertEquals(top, wide.getY());

        // Item 1 must move the selection away from the first frame, and item 0 must bring it back.
        pane.getAllFrames()[0].setSelected(true);
        JInternalFrame first = pane.getSelectedFrame();
        fenster.getItem(1).doClick();
        assertNotSame(first, pane.getSelectedFrame());
        fenster.getItem(0).doClick();
        assertSame(first, pane.getSelectedFrame());

        // Datei item 2 closes the main window, which is no longer displayable afterwards.
        datei.getItem(2).doClick();
        assertFalse(t.isDisplayable());
        dlg.dispose();
    }
}
