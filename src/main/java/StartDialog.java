/*
 * Lets the user pick one of three ways to find the primes from 2 to MAX and times the chosen run.
 * Start clears the desktop's internal frames through the ITdoT parent. It then builds myThread
 * frames on the shared JDesktopPane, wraps each in a Thread, starts them all and joins them before
 * writing the elapsed milliseconds into that mode's result field. The single-thread mode gets the
 * whole range and the equal-split mode gives each thread a contiguous slice. The master/slave mode
 * passes null arrays, so each thread pulls packets from the CMaster singleton after
 * setPakete(MAX). The thread count comes from the combo box, which is enabled only for the two
 * multi-thread modes.
 */
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

 class StartDialog extends JFrame implements ActionListener 
{

   		/**
   		 * Inclusive upper bound of the numbers tested; both modes that build arrays here start at
   		 * 2.
   		 */
   		private final int MAX = 600000;
        /**
         * True while BnStart_Clicked runs; actionPerformed ignores radio events while it is set.
         */
        private boolean isRunning = false;
             
        JDesktopPane _desktopPane;  
        ITdoT        _parent;
        
        JLabel  jLabel1 = new JLabel("Anzahl der Threads");
        JComboBox     cbCountThreads = null; 
        JRadioButton  rb1            = new JRadioButton("Ein Thread", true); 
        JRadioButton  rb2            = new JRadioButton("n Threads, gleiche Gewichtung", false);
        JRadioButton  rb3            = new JRadioButton("n Threads, Master / Slave", false); 
   		JLabel  jLabel2 = new JLabel("Ergebnis");
   		JTextField  TErgebnisse1 = new JTextField("");
   		JTextField  TErgebnisse2 = new JTextField("");
   		JTextField  TErgebnisse3 = new JTextField("");
   		JButton     BnStart = new JButton("Start");
   		JButton     BnEsc = new JButton("Abbruch");
   		public StartDialog(JDesktopPane pDesktopPane, ITdoT parent)
   		{
	  
	      _desktopPane = pDesktopPane;
	      _parent = parent;
	   
	      this.setSize(800, 450);
	      this.setLocation(800, 10);
	      this.setTitle("Auswahl der Optionen");
	      // Closing this window ends the whole application, not only this dialog.
	      this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		  // Entry k reads "k+1 Threads", so the selected index plus one is the thread count
		  // wherever it is read; 100 entries allow 1 to 100 threads.
		  String[] nummer = new String[100];
		  for (int k = 0; k < nummer.length; k++) {
		      nummer[k] = Integer.toString(k+1) + " Threads";
		  }
	      this.cbCountThreads   = new JComboBox(nummer);
   	      this.cbCountThreads.setFont(new Font("Arial", Font.BOLD, 32));   
   	      
   	      // Disabled to match rb1, the initially selected single-thread mode; index 3 preselects 4
   	      // threads.
   	      this.cbCountThreads.setEnabled(false);
   	      this.cbCountThreads.setSelectedIndex(3);
	      
   	      this.setGUI();
 
	      this.rb1.setSelected(true);
	      
 		  this.jLabel1.setFont(new Font("Arial", Font.BOLD, 32));
   		  this.cbCountThreads.setFont(new Font("Arial", Font.BOLD, 32));    
		  this.rb1.setFont(new Font("Arial", Font.BOLD, 32));
		  this.rb2.setFont(new Font("Arial", Font.BOLD, 32));
		  this.rb3.setFont(new Font("Arial", Font.BOLD, 32));
   		  this.jLabel2.setFont(new Font("Arial", Font.BOLD, 32));
   		  this.TErgebnisse1.setFont(new Font("Arial", Font.BOLD, 32));
   		  this.TErgebnisse2.setFont(new Font("Arial", Font.BOLD, 32));
   		  this.TErgebnisse3.setFont(new Font("Arial", Font.BOLD, 32));
   		  this.BnStart.setFont(new Font("Arial", Font.BOLD, 32));
   		  this.BnEsc.setFont(new Font("Arial", Font.BOLD, 32));
   		}
   		
    private void setGUI()  
 	{
 	  	  // Column 0 holds the label and the radio buttons, column 1 the combo box and the result
 	  	  // field beside each mode. Weightx 100 lets column 1 take the extra width, and the button
 	  	  // panel spans both columns below.
 	  	  getContentPane().setLayout(new GridBagLayout());                             
          
		  // The frame itself listens to the radio buttons so actionPerformed can toggle the combo
		  // box.
		  rb1.addActionListener(this);
		  rb2.addActionListener(this);
		  rb3.addActionListener(this);
   		  
   		  BnStart.addActionListener(new java.awt.event.ActionListener() {
   		  		public void actionPerformed(ActionEvent e) {
   		  			BnStart_Clicked();
   		  		}
   		  });
   		  BnEsc.addActionListener(new java.awt.event.ActionListener() {
   		  		public void actionPerformed(ActionEvent e) {
   		  			BnEsc_Clicked();
   		  		}
   		  });


 		  getContentPane().add(this.jLabel1, 	  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,10,0,20), 0, 0));
   		  getContentPane().add(cbCountThreads, 	  new GridBagConstraints(1, 0, 1, 1, 100.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10,20,0,20), 0, 0));

		  getContentPane().add(this.rb1, 	  new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,20,0,20), 0, 0));
   		  getContentPane().add(this.TErgebnisse1, 	  new GridBagConstraints(1, 1, 1, 1, 100.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20,20,0,20), 0, 0));

		  getContentPane().add(this.rb2, 	  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,20,0,20), 0, 0));
   		  getContentPane().add(this.TErgebnisse2, 	  new GridBagConstraints(1, 2, 1, 1, 100.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20,20,0,20), 0, 0));

		  getContentPane().add(this.rb3, 	  new GridBagConstraints(0, 3, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,20,0,20), 0, 0));
   		  getContentPane().add(this.TErgebnisse3, 	  new GridBagConstraints(1, 3, 1, 1, 100.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(20,20,0,20), 0, 0));

   		  // The group makes the three options exclusive, and rb1 starts selected, so
   		  // BnStart_Clicked runs exactly one mode.
   		  ButtonGroup buttonGroup = new ButtonGroup();
   		  
   		  buttonGroup.add(rb1);
   		  buttonGroup.add(rb2);
   		  buttonGroup.add(rb3);
   		  
   		  JPanel panel = new JPanel();
   		  panel.setLayout(new FlowLayout());
   		  getContentPane().add(panel, new GridBagConstraints(0, 5, 2, 1, 100.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(10,10,10,10), 0, 0));
		  
   		  panel.add(this.BnStart);
   		  panel.add(this.BnEsc);
   		                            

 		  
 		  // Schriftart setzen
    	  jLabel1.setFont(new Font("Arial", Font.BOLD, 32));
    	  cbCountThreads.setFont(new Font("Arial", Font.BOLD, 32));    
 		  jLabel2.setFont(new Font("Arial", Font.BOLD, 32));
   		  TErgebnisse1.setFont(new Font("Arial", Font.BOLD, 32));
   		  TErgebnisse2.setFont(new Font("Arial", Font.BOLD, 32));
   		  TErgebnisse3.setFont(new Font("Arial", Font.BOLD, 32));
   		  BnStart.setFont(new Font("Arial", Font.BOLD, 32));
   		  BnEsc.setFont(new Font("Arial", Font.BOLD, 32));

    }

	public void actionPerformed (ActionEvent e)
	{
		 if (this.isRunning)
        	return;
 
		// Only the multi-thread modes read the count, so the combo box is enabled just for rb2 and
		// rb3.
		if (e.getSource() == rb1) cbCountThreads.setEnabled(false);
		if (e.getSource() == rb2) cbCountThreads.setEnabled(true);
		if (e.getSource() == rb3) cbCountThreads.setEnabled(true);
	}
	
	void SingleThread()
	{
		// MAX - 1 slots hold 2..MAX through zahl[k-2] = k, so slot 0 is 2 and slot 599998 is
		// 600000.
		int[] zahl = new int[MAX - 1];
		for (int k = 2; k <= MAX; k++)
			zahl[k-2] = k;
  	  
  	  // The frame is created and added before the clock starts, so its setup is not timed.
  	  myThread mt = new myThread("SingleThread", zahl);
	  mt.setLocation(0,0);
	  	_desktopPane.add(mt);
	  	
	  	Thread tt = new Thread(mt);
	  	
		// The measured span runs from start through join, covering the whole search of the single
		// worker.
		long ptrStart = System.currentTimeMillis();
		tt.start();

		// If the wait is interrupted, the time up to that point is still written.
		try {tt.join();} catch(InterruptedException e) {}

		long ptrStop  = System.currentTimeMillis();

		TErgebnisse1.setText( (ptrStop-ptrStart) + " ms");	  	
	}
	
	private void AequidistanteThread()
	{
  	  int count = cbCountThreads.getSelectedIndex() + 1;
  	  
  	  Thread[] threadArray = new Thread[count];
  	  
  	  // With MAX 600000 and 4 threads, delta is 150000 and the ranges are 2..150000,
  	  // 150001..300000, 300001..450000, 450001..600000.
  	  int delta = MAX / count;
  	  int start = 2;
  	  // With 7 threads delta is 85714, so without the last-range override below the seventh slice
  	  // would end at 599998 and skip 599999 and 600000.
  	  int end   = delta;
  	  
  	  // Threads anlegen
  	  for (int k = 0; k < count; k++)
  	  {

  		  // The last range ends at MAX, also where count does not divide MAX.
  		  if (k == count - 1) end = MAX; 

		  // A slice holds end - start + 1 numbers; for 4 threads the first slice, 2..150000, has
		  // 149999.
		  int[] zahl = new int[end - start + 1];
		  for (int k1 = start; k1 <= end; k1++)
			  zahl[k1 - start] = k1;
  		  
		  myThread mt = new myThread("Äquidistante Thread", zahl);
  		  // Frames are laid out four per row, 220 px apart; k = 5 goes to (230, 230).
  		  mt.setLocation(10+220*(k%4), 10+220*(k/4));
  		  _desktopPane.add(mt);
  		  
  		  threadArray[k] = new Thread(mt);
  		  
  		  // The next slice starts right after this one, so slices neither overlap nor leave gaps.
  		  start = end + 1;
  		  end   += delta;
  	  }
  	  
		// The clock starts only after all frames and arrays exist, so only the parallel search is
		// timed.
		long ptrStart = System.currentTimeMillis();

		for (int k = 0; k < count; k++)
			threadArray[k].start();
  	  
  		// jetzt auf Ende warten
  	  	 try {
  	  		 // Joining in index order still waits for every thread, since each join blocks until
  	  		 // that thread ends.
  	  		 for (int k = 0; k < count; k++)
  	  		 	threadArray[k].join();
  	  	 } catch(InterruptedException e) {}
  	  	 
  	  	 long ptrStop  = System.currentTimeMillis(); 

  		TErgebnisse2.setText( (ptrStop-ptrStart) + " ms");
 
	}
	
	private void MasterSlaveThread()
	{
      int count = cbCountThreads.getSelectedIndex() + 1;
      
      Thread[] threadArray = new Thread[count];
      
      // Called before any worker is created or started, so setPakete(MAX) precedes every getPaket
      // call from the workers.
      CMaster.getInstance().setPakete(MAX);
      
      // Threads anlegen
      for (int k = 0; k < count; k++)
      {
          // A null array makes myThread.run take its packet loop instead of a fixed range.
          myThread mt = new myThread("Master/Slave Threads", null);
          mt.setLocation(10+220*(k%4), 10+220*(k/4));
          _desktopPane.add(mt);
          
          threadArray[k] = new Thread(mt);
      }
      
        long ptrStart = System.currentTimeMillis();
        // jetzt starten und auf Ende warten
        try {
            // Starts and joins share one try, so an interruption skips the remaining joins and the
            // time so far is written.
            for (int k = 0; k < count; k++)
                threadArray[k].start();
            
            for (int k = 0; k < count; k++)
                threadArray[k].join();
        } catch(InterruptedException e) {}
       
        long ptrStop  = System.currentTimeMillis();
        
        
        TErgebnisse3.setText( (ptrStop-ptrStart) + " ms");
	}

	
	 void BnStart_Clicked()
	 {
		 // All three modes join their threads before returning, so the flag stays set for the
		 // whole run and is cleared only after it.
		 isRunning = true;
                 
	     // Frames from the previous run are disposed before new ones are added.
	     this._parent.clearWindows();
	         	        
    	 if (this.rb1.isSelected()) this.SingleThread();
    	 if (this.rb2.isSelected()) this.AequidistanteThread();
    	 if (this.rb3.isSelected()) this.MasterSlaveThread();
    	 
    	 this.isRunning = false;
	 }
     /**
      * Closes and releases the frame; the application keeps running.
      */
     void BnEsc_Clicked()
     {
         this.dispose();
     }
   

	
}

// End of StartDialog.java
