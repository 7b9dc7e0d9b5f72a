/**
 * Klasse zum zählen der Player-Chips pro Farbe und Prüfung ob ein Spieler 4 Felder durchlaufen hat
 *
 */
public class NumbersPlayerChips {
	/**
	 * Counts hold the current run of one colour; another colour resets the run to 1 or 0.
	 */
	private int sumRed = 0;
	private int sumBlue = 0;
	
	public void incRed() {
		// Once either count reaches 4 it is frozen, so a later chip cannot erase a found win.
		if (sumBlue < 4) {
			sumRed +=1;
			sumBlue = 0;
		}
	}
	
	public void incBlue() {
		if (sumRed < 4) {
			sumBlue +=1;
			sumRed = 0;
		}	   
	}
	
	public void incWhite() {
		if (sumBlue < 4 && sumRed < 4) {
			sumRed = 0;
			sumBlue = 0;
		}       
	}
	
	public int getRed() {
		return sumRed;
	}
	
	public int getBlue() {
		return sumBlue;
	}

}
