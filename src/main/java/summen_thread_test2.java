/*
 * Times three ways of adding 1 ten million times into the shared long summe, and shows the sum and
 * the elapsed milliseconds in a text area. Test1 starts ten worker threads that each call the
 * synchronized addNr a million times. Test2 makes the same ten million calls on the event thread
 * alone. Test3 starts ten workers that each count locally and call addNr once. Every test resets
 * summe first, waits for the work to end and only then reads the total.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

public class summen_thread_test2 extends JFrame {

	// Deklarieren der Objekte
	JButton BnTest1 = new JButton("Test1");
	JButton BnTest2 = new JButton("Test2");
	JButton BnTest3 = new JButton("Test3");
	JButton BnEsc = new JButton("Abbruch");

	private JTextArea memo;
	
	/**
	 * Shared total written only through addNr; every thread of a run adds into this one field.
	 */
	private long summe;
	

	public summen_thread_test2() {
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

		setGUI();
	}

	private void setGUI() {
		setSize(480, 430);
		setTitle("JFrame als Dialog");

		// Buttons-Fonts und groesse definieren
		BnTest1.setFont(new Font("Arial", Font.BOLD, 18));
		BnTest2.setFont(new Font("Arial", Font.BOLD, 18));
		BnTest3.setFont(new Font("Arial", Font.BOLD, 18));
		BnEsc.setFont(new Font("Arial", Font.BOLD, 18));
		// The three test buttons take the preferred size of the Abbruch button, so all four
		// buttons in the row are the same size.
		BnTest1.setPreferredSize(BnEsc.getPreferredSize());
		BnTest2.setPreferredSize(BnEsc.getPreferredSize());
		BnTest3.setPreferredSize(BnEsc.getPreferredSize());

		// Panel
		getContentPane().setLayout(new BorderLayout());

		memo = new JTextArea();
		memo.setFont(new Font("Arial", Font.BOLD, 24));
		getContentPane().add(new JScrollPane(memo), BorderLayout.CENTER);

		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout());

		// Eingefuegen der Buttons
		panel.add(BnTest1);
		panel.add(BnTest2);
		panel.add(BnTest3);
		panel.add(BnEsc);

		// Unten hinzufuegen
		getContentPane().add(panel, BorderLayout.SOUTH);

		// Prozedur zuweisen
		BnTest1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BnTest1_Click(); // Aufruf der Prozedur
			}
		});
		BnTest2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BnTest2_Click(); // Aufruf der Prozedur
			}
		});
		BnTest3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BnTest3_Click(); // Aufruf der Prozedur
			}
		});
		BnEsc.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				BnEsc_Click(); // Aufruf der Prozedur
			}
		});
	}

//---------------- Prozeduren------------------------------------------------

	private void BnTest1_Click() {
		summe = 0;
		System.out.println("Test1");
		myThread[] MyWorks = new myThread[10];
		
		for ( int i = 0; i<MyWorks.length; i++)
		{
			// Ten workers that each count to one million, so a complete run shows Summe: 10000000.
			MyWorks[i] = new myThread(i+1, 1000000);
		}
		long startZeit = System.currentTimeMillis();
		for ( int i = 0; i<MyWorks.length; i++)
		{
			MyWorks[i].start();
		}
		
		try
		{
			// Joining every worker before reading summe means all of their adds are finished and
			// visible; if a wait is interrupted, the remaining joins are skipped and the shown sum
			// can be lower.
			for ( int i = 0; i<MyWorks.length; i++)
			{
				MyWorks[i].join();
			}
		}
		catch ( InterruptedException e) {}
		long endZeit = System.currentTimeMillis();
		memo.setText("Summe: " + Long.toString(summe) + "\n\r" + "Zeit: " + Long.toString(endZeit-startZeit));
	}

	private void BnTest2_Click() {
		summe = 0;
		// Same total of 10,000,000 as the threaded tests, but added on the calling thread alone,
		// which gives a single-threaded time to compare with.
		long max = 10000000;
		long startZeit = System.currentTimeMillis();
		for ( long i = 1; i<=max; i++)
		{
			addNr(1);
		}
		long endZeit = System.currentTimeMillis();
		memo.setText("Summe: " + Long.toString(summe) + "\n\r" + "Zeit: " + Long.toString(endZeit-startZeit));

	}

	private void BnTest3_Click() {
		summe = 0;
		System.out.println("Test1");
		myThread2[] MyWorks = new myThread2[10];
		
		for ( int i = 0; i<MyWorks.length; i++)
		{
			MyWorks[i] = new myThread2(i+1, 1000000);
		}
		long startZeit = System.currentTimeMillis();
		for ( int i = 0; i<MyWorks.length; i++)
		{
			MyWorks[i].start();
		}
		
		try
		{
			for ( int i = 0; i<MyWorks.length; i++)
			{
				MyWorks[i].join();
			}
		}
		catch ( InterruptedException e) {}
		long endZeit = System.currentTimeMillis();
		memo.setText("Summe: " + Long.toString(summe) + "\n\r" + "Zeit: " + Long.toString(endZeit-startZeit));
	}

	
	
	private void BnEsc_Click() {
		setVisible(false);
		System.exit(0);
	}

	/**
	 * Synchronized on the frame instance, so threads of both inner classes take the same lock and
	 * no increment of summe is lost.
	 */
	private synchronized void addNr(int nr) {
		summe += nr;

	}

	public static void main(String[] args) {
		summen_thread_test2 window = new summen_thread_test2();
		window.setVisible(true);
	}

	/**
	 * Takes the lock once per increment: one million addNr calls per thread.
	 */
	class myThread extends Thread {
		int _nr;
		int _n;
		public myThread(int  nr, int n) {
			_n = n;
			_nr = nr;		
		}
		
		public void run() {
			for ( int i=1; i<=_n; i++)
			{
				addNr(1);
			}
		}
	}

	
	class myThread2 extends Thread {
		int _nr;
		int _n;
		public myThread2(int  nr, int n) {
			_n = n;
			_nr = nr;		
		}
		
		/**
		 * Only the final addNr takes the lock, so a ten-thread run locks ten times instead of ten
		 * million; z reaches 1,000,000, well inside int range.
		 */
		public void run() {
			// lokal zaehlen, dann nur einmal synchronisiert addieren
			int z = 0;
			for ( int i=1; i<=_n; i++)
			{
				z += 1;
			}
			addNr(z);
		}
	}

	
}
