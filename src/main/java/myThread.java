/*
 * Internal frame that also runs as a worker: run tests numbers for primality by trial division
 * and, when done, puts every prime found, one per line, into its text area. With an array from the
 * constructor it checks exactly those numbers. With null it keeps taking int arrays from the
 * CMaster singleton until getPaket returns null. The constructor makes the frame visible, so it is
 * shown before any thread runs it.
 */
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

 class myThread extends JInternalFrame implements Runnable
{

      JTextArea TEdit               = new JTextArea("");
      /**
       * Numbers to test, or null to select the packet mode in run.
       */
      int _zahlen[];      

    public myThread(String title, int zahlen[]) {
	    
	    this._zahlen = zahlen;
	    
	    this.setTitle(title);
        setGUI();
        setVisible(true);
        this.setSize(200, 400);
    }


    public void setGUI() {
        
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
              
        getContentPane().setLayout(new BorderLayout());
 		// This GridBagLayout replaces the BorderLayout set just before it; the scroll pane's
 		// weights of 100 let the text area fill the frame.
 		getContentPane().setLayout(new GridBagLayout());
  		  		  	 

 		JLabel  jLabel1 = new JLabel("Ergebnisse");
 		jLabel1.setFont(new Font("Arial", Font.BOLD, 32));
  		TEdit.setFont(new Font("Arial", Font.BOLD, 32));
      		  		  
 		getContentPane().add(jLabel1, 	  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,20,0,0), 0, 0));
   		getContentPane().add(new JScrollPane(TEdit), 	  new GridBagConstraints(0, 1, 1, 1, 100.0, 100.0,
                			GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0,20,0,20), 0, 0));
    }


    public void run() 
    {
    	// Primes are collected in a local string and written to the text area once, after all
    	// numbers are tested.
    	String text = "";
        
        if (_zahlen == null)
        {
            // Master / Slave Parallelverarbeitung
            CMaster master = CMaster.getInstance();
        
             int[] pakete = master.getPaket();
             // A null packet ends the loop; if the first call returns null, text stays empty.
             while (pakete != null)
             {
                 for (int zahl : pakete)
                 {
                     boolean isPrime = true;
                     // Trial division by every t from 2 to zahl - 1: 9 stops at t = 3, while 2
                     // runs no test and counts as prime.
                     for (int t = 2; t < zahl; t++)
                     {
                         if (zahl % t == 0)
                         {
                             isPrime = false;
                             break;
                         }
                     }
                 
                     if (isPrime)
                         text = text + zahl + "\n";
                 }
                 pakete = master.getPaket();
             }          
        }
        else
        {
        
        	for (int zahl : _zahlen)
        	{
				boolean isPrime = true;
				
				// Same test as the packet loop; StartDialog's ranges start at 2, where this loop
				// runs no division.
				for (int t = 2; t < zahl; t++)
				{
					if (zahl % t == 0)
					{
						isPrime = false;
						break;
					}
				}
		
				if (isPrime)
					text = text + zahl + "\n";
			}
	    }
    	      	
    	this.TEdit.setText(text);
    }

}
