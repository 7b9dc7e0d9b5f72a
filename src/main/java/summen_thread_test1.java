/*
 * Standalone test window with its own main. The Test1 button resets the shared field summe, starts
 * ten threads that each add 1 to it 100000 times, waits for all of them and shows summe in the
 * text area. Inside this class the nested myThread is a Thread subclass that hides the top-level
 * myThread, so the calls below create counting threads, not internal frames.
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

public class summen_thread_test1 extends JFrame
{
	JButton BnOk = new JButton("Test1");
	JButton BnEsc = new JButton("Abbruch");
	private JTextArea memo;
	
	private long summe;


 public summen_thread_test1() {
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setGUI();
    }

    private void setGUI() {
        setSize(400, 430);
        setTitle("JFrame als Dialog");
        
        BnOk.setFont(new Font("Arial", Font.BOLD, 18));
        BnEsc.setFont(new Font("Arial", Font.BOLD, 18));
        // The preferred size is copied after both fonts are set, so the two buttons come out the
        // same size.
        BnOk.setPreferredSize(BnEsc.getPreferredSize());
        
        getContentPane().setLayout(new BorderLayout());
       
        memo = new JTextArea();
		memo.setFont(new Font("Arial", Font.BOLD, 24));
        getContentPane().add(new JScrollPane(memo), BorderLayout.CENTER);
		
        JPanel panel = new JPanel();
        panel.setLayout(new FlowLayout());

        panel.add(BnOk);
        panel.add(BnEsc);
    
        getContentPane().add(panel, BorderLayout.SOUTH);
        
        BnOk.addActionListener(new java.awt.event.ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		      		BnOk_Click();
		      }
		 });
		 BnEsc.addActionListener(new java.awt.event.ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		      		BnEsc_Click();
		      }
		 });

    }

    private void BnOk_Click() {
		// Reset so each click shows only this run's count.
		this.summe = 0L;
		
		System.out.println("Test1");

		myThread[] mt = new myThread[10];
		for (int k = 0; k < mt.length; k++)
			mt[k] = new myThread(k+1, 100000);
			
		for (int k = 0; k < mt.length; k++) 
			mt[k].start();
		
		// summe is read only after the joins return, or after an interruption cuts them short.
		try { for (int k = 0; k < mt.length; k++) mt[k].join();
		} catch(InterruptedException e) {}
		
		

		memo.setText("Summe: " + Long.toString(this.summe));
		
    }

    private void BnEsc_Click()
    {
        setVisible(false);
        // Ends the JVM; the window is hidden first.
        System.exit(0);
    }


    public static void main(String[] args) { 
        (new summen_thread_test1()).setVisible(true);
    }

	class myThread extends Thread
	{
		/**
		 * _n is how many times run increments summe.
		 */
		int _n; int _nr;
		
		public myThread(int nr, int n) 
		{ 
			this._n = n; this._nr = nr;
		} 
		
		public void run()
		{

			// Writes the enclosing instance's summe, which all ten threads share.
			for (int k = 1; k <= this._n; k++)
				summe++;
		}
	}


}
