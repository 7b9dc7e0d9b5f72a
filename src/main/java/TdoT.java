/*
 * Main window holding a JDesktopPane on which the prime-search frames appear. Both the toolbar
 * button and the Datei/Start menu item open a new StartDialog. The dialog receives the pane and
 * this window as its ITdoT parent, so it can add frames and call clearWindows. The Fenster menu
 * moves the selection between frames and arranges them, either as a diagonal cascade or as a grid
 * filled from the bottom row up.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;

public class TdoT extends JFrame implements ITdoT   {

    /**
     * Shared with every StartDialog; it holds all the internal frames that clearWindows and the
     * Fenster menu work on.
     */
    private JDesktopPane _desktopPane = new JDesktopPane();
    private JMenuBar   menuBar1;
    
    private JMenu       MainFile;
    private JMenuItem   MnStart;
    private JMenuItem   MnClose;
    
    private JMenu       MainWindows;
   
    private JMenuItem   MnPrevWindows, MnNextWindows;
    private JMenuItem   MnTile, MnCascade;
   

public TdoT() {
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        this.setGUI();
    }

public void setGUI() {
        getContentPane().setLayout(new BorderLayout()); 
        this.add(_desktopPane, BorderLayout.CENTER);

        this.setSize(1300, 900);
        this.setVisible(true);
        
       this.setButtons();
       this.setMenus();
    }

private void setButtons() {
	
  	      
    	JToolBar toolBar = new JToolBar();
		toolBar.addSeparator(new Dimension(20,5));
		JLabel lbDesktopPane = new JLabel("Berechnung von Primzahlen ");
		lbDesktopPane.setFont(new Font("Arial", Font.BOLD, 46));
 		toolBar.add(lbDesktopPane);
	  	JButton  anzeigeDialog = new JButton("Anzeige Dialog");
  		anzeigeDialog.setFont(new Font("Arial", Font.BOLD, 48));
  		toolBar.add(anzeigeDialog);
        // Event Listener
  		anzeigeDialog.addActionListener(new java.awt.event.ActionListener() {
                // Same action as Datei/Start.
                public void actionPerformed(ActionEvent e) {
                    MnStart_click();
                }
            });    
        getContentPane().add(toolBar, BorderLayout.NORTH);
}

private void setMenus() {
 		 
 		 // =============================================================================
 		 // Menu-Bar
 		 menuBar1 = new JMenuBar();
 		
 		 // Menue Datei
 		 MainFile   = new JMenu("Datei");
 		 MainFile.setFont(new Font("Arial", Font.BOLD, 32));
 		 // Menue Elemente
		 MnStart  = new JMenuItem("Start");
 		 MnStart.setFont(new Font("Arial", Font.BOLD, 32));
		 MnClose  = new JMenuItem("Schließen");
 		 MnClose.setFont(new Font("Arial", Font.BOLD, 32));
 		 
		 // Event Listener
		 MnStart.addActionListener(new java.awt.event.ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		      		MnStart_click();
		      }
		 });
		 MainFile.add(MnStart);
  		 MainFile.addSeparator();
	
		 // Event Listener
		 MnClose.addActionListener(new java.awt.event.ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		      		MnClose_click();
		      }
		 });
		 MainFile.add(MnClose);
		 menuBar1.add(MainFile);
	
 		 // Menu Fenster
		 MainWindows = new JMenu("Fenster");
		 MainWindows.setFont(new Font("Arial", Font.BOLD, 32));
		 // Menue Elemente
		 MnPrevWindows  = new JMenuItem("Vorheriges Fenster");
		 MnPrevWindows.setFont(new Font("Arial", Font.BOLD, 32));
		 MnNextWindows  = new JMenuItem("Nächstes Fenster");
		 MnNextWindows.setFont(new Font("Arial", Font.BOLD, 32));
		
			
		 MnCascade  = new JMenuItem("Kaskade");
		 MnCascade.setFont(new Font("Arial", Font.BOLD, 32));
		 MnTile  = new JMenuItem("Aufteilen");
		 MnTile.setFont(new Font("Arial", Font.BOLD, 32));
		 // Event Listener
		 MnPrevWindows.addActionListener(new java.awt.event.ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		      		MnPrevWindows_click();
		      }
		 });
		 MnNextWindows.addActionListener(new java.awt.event.ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		      		MnNextWindows_click();
		      }
		 });
		 MnCascade.addActionListener(new java.awt.event.ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		      		MnCascade_click();
		      }
		 });
		 MnTile.addActionListener(new java.awt.event.ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		      		MnTile_click();
		      }
		 });
		
		 
		 MainWindows.add(MnPrevWindows);
		 MainWindows.add(MnNextWindows);
		
		 MainWindows.addSeparator();
		
		 MainWindows.add(MnCascade);
		 MainWindows.add(MnTile);
		 
 		 menuBar1.add(MainWindows);
 		 setJMenuBar(menuBar1);
   }

// Menue Controller
void MnStart_click() {
     // Each click creates a separate dialog; earlier dialogs stay open.
     StartDialog dlg = new StartDialog(_desktopPane, this);
     dlg.setVisible(true);
}

/**
 * Called by StartDialog before each run to dispose the frames of the previous run.
 */
public void clearWindows()
{
    // alle Fenster löschen
	JInternalFrame  iframes[] = _desktopPane.getAllFrames();
	for (JInternalFrame frm : iframes)
		frm.dispose();
}

void MnClose_click()
    {
        this.dispose();
    }

    void MnPrevWindows_click() {
    	// false selects the previous frame in the pane's order.
    	_desktopPane.selectFrame(false);
    }

    void MnNextWindows_click() {
    	// true selects the next frame in the pane's order.
    	_desktopPane.selectFrame(true);
    }
 

    /**
     * Stacks all windows diagonally; more windows give a smaller step: 3 or fewer use 80 px, 4 to
     * 6 use 40, over 6 use 25, and never more than the pane's smaller side by the window count.
     */
    void MnCascade_click() {
    	JInternalFrame  iframes[] = _desktopPane.getAllFrames();

    	int anzahl = iframes.length; 
    	if (anzahl > 0) {
	    	int step;
	    	if (anzahl <= 3)
	    		step = 80;
	    	else if (anzahl > 6)
	    		step = 25;
	    	else step = 40;
	    	// For 5 frames on a 1200x800 pane, step is min(40, 800 / 5 = 160) = 40, so width =
	    	// 1200 - 4*40 = 1040 and height = 800 - 160 = 640.
	    	step = Math.min(step, Math.min(_desktopPane.getWidth(), _desktopPane.getHeight()) / anzahl);

	    	// All frames share one size, so the frame with the largest offset still ends exactly
	    	// at the pane's right and bottom edges.
	    	int width = _desktopPane.getWidth() - (anzahl - 1) * step; 
	    	int height = _desktopPane.getHeight() - (anzahl - 1) * step; 
	    	int j = 0; 
	    	// Walking the array backwards puts iframes[anzahl-1] at (0, 0) and iframes[0] at the
	    	// largest offset.
	    	for (int i = anzahl - 1; i >= 0; i--, j++) {
	    	   	JInternalFrame  jfinnen = iframes[i];

	    		jfinnen.setLocation(j * step, j * step);
	    		jfinnen.setSize(width, height);
	    	}
    	}
  }

void MnTile_click() {
	System.out.println("Menüeintrag Tile");
	
	JInternalFrame  iframes[] = _desktopPane.getAllFrames();
	int n = iframes.length;
	
	if (n > 0){	
   		JInternalFrame jfinnen;
   		int x1, x2, x3, y1, y2;
   		int numberOfColumns, numberOfRows, numberOfLastRowColumns;	
   		boolean oddRow;
			
		if(n < 1)return; 
		
		// A single frame is maximized instead of tiled; setMaximum can be vetoed with a
		// PropertyVetoException, which is printed.
		if(n == 1) {
	    	jfinnen = iframes[0];
		    try	{
		        jfinnen.setMaximum(true);
		    }
	    	catch(Exception e){
		        e.printStackTrace();
	    	}
		    return; 
		} 
		// For n = 5 this gives round(sqrt 5) = 2 columns and 5 / 2 = 2 full rows holding 4 frames,
		// so a third row is added. On a 1200x900 pane y1 = 600, x2 = 600, y2 = 300 and x3 = 1200.
		// Frames go to (0,600), (600,600), (0,300) and (600,300), then the fifth spans the top at
		// (0,0).
		numberOfColumns = (int)Math.round(Math.sqrt(n));
		numberOfRows = n / numberOfColumns;
		// Anzahl der Fenster in den vollständig belegten Reihen
		int numberOfFullRowFrames = numberOfRows * numberOfColumns;
	
		if(n > numberOfFullRowFrames){
		    numberOfRows++; 
		    oddRow = true;
		} 
		else oddRow = false;
	
		x1 = 0;
		int y = _desktopPane.getHeight();
		// y1 is the top of the bottom row, where placement begins; each further row moves up by
		// y2.
		y1 = y - y / numberOfRows;
		x2 = _desktopPane.getWidth() / numberOfColumns;
		y2 = _desktopPane.getHeight() / numberOfRows;
		x3 = x2;
		if(oddRow) {
		    // The leftover frames share the top row, each x3 wide, so that row still spans the
		    // pane.
		    numberOfLastRowColumns = n - numberOfColumns * (numberOfRows - 1);
		    x3 = _desktopPane.getWidth() / numberOfLastRowColumns;
		}
		int k = 0;
		int i1 = 0;
		int i2 = y1;
		
		for(int i = iframes.length - 1; i >= 0; i--) {
		    jfinnen = iframes[i];
		    try	{
		        // A frame maximized earlier, as in the one-frame case, is restored before it gets
		        // its grid cell.
		        jfinnen.setMaximum(false);
		    }
	    		catch(Exception e){
		        e.printStackTrace();
	    	}
		    k++;
		    i1++;
		    // After numberOfColumns frames, x1 returns to the left edge and the row moves up by
		    // y2.
		    if(i1 > numberOfColumns) {
				i1 = 1;
				x1 = 0;
				i2 -= y2;
		    }
		    jfinnen.setLocation(x1, i2);
		    // Frames past the full rows form the top row and use the wider x3.
		    if (k > numberOfFullRowFrames) {
		       	jfinnen.setSize(x3, y2);
		       	x1 += x3;
		    } else {
		       	jfinnen.setSize(x2, y2);
		       	x1 += x2;
		    }
		    
		}

   }
}

 
    public static void main(String[] args)
    {
        (new TdoT()).setVisible(true);
    }
} // End of TdoT
