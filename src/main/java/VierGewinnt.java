import java.util.Scanner;

public class VierGewinnt {
	private int numberCols = -1;
	private int numberRows = -1;
	JButtonList[] buttonList = null;
	String player;
	Scanner s = new Scanner(System.in);

	private int readValue(String title, String caption) {
		int n = 0;
		System.out.println(title);
		// Repeats until a value of at least 1 is read; non-numeric input is skipped and asked
		// again.
		while (n < 1) {
			System.out.print(caption);
			if (s.hasNextInt()) {
				n = s.nextInt();
			} else {
				s.next();
			}
		}
		return n;
	}

	private int readDimension() {
		int n = 0;
		// Boards smaller than 4 are refused since no line of four would fit.
		while (n < 4) {
			n = readValue("Start des Programms", "Eingabe der Dimension: ");
		}
		return n;
	}

	private int readZug(String player) {
		int col = 0;
		// A full column is refused, so the same player chooses again.
		while (col < 1 || col > numberCols || !buttonList[col - 1].cellbottom.farbe.equals(Cell.WHITE)) {
			col = readValue("Nächster Zug für " + player, "Spalteingabe: ");
		}
		return col;
	}

	private void start() {
		player = Cell.RED;
		int n = readDimension();
		numberCols = n;
		numberRows = n;
		createGame(numberCols, numberRows);
		printGames();

		// A win is checked before each move, so the final board is printed once more before the
		// winner message; a full board without a winner ends in a draw.
		int zuege = 0;
		while (!checkGame()) {
			if (zuege == numberCols * numberRows) {
				System.out.println("Unentschieden");
				break;
			}
			zuege++;
			int col = readZug(player);
			buttonList[col - 1].playgame(player);
			printGames();
			// Reference comparison works because player only ever holds the Cell constants.
			if (player == Cell.RED) {
				player = Cell.BLUE;
			} else {
				player = Cell.RED;
			}
		}
		s.close();
	}

	private void createGame(int numberCols, int numberRows) {

		buttonList = new JButtonList[numberCols];

		// Header erzeugen
		for (int col = 0; col < numberCols; col++) {
			buttonList[col] = new JButtonList(Integer.toString(col + 1), col);
		}

		// Links are built row by row: each new cell is wired to its left neighbour in the same row
		// and to the up to three cells above it.
		Cell[] cellsPrevious = new Cell[numberCols];
		Cell[] cells = new Cell[numberCols];

		for (int row = 0; row < numberRows; row++) {

			for (int col = 0; col < numberCols; col++) {

				Cell cell = new Cell(row, col);

				if (row == 0) {
					buttonList[col].cellbottom = cell;
				} else
				// Mind. 2 Zeilen vorhanden
				{
					cellsPrevious[col].cellbottom = cell;
					if (col > 0) {
						// cell liegt rechts unter der Zelle links darüber
						cellsPrevious[col - 1].cellbottomright = cell;
					}
					if (col < (numberCols - 1)) {
						// cell liegt links unter der Zelle rechts darüber
						cellsPrevious[col + 1].cellbottomleft = cell;
					}
				}

				if (col > 0) {
					cells[col - 1].cellright = cell;
				}
				cells[col] = cell;
			}
			// aktuelle Zellen bisher (jede neue Zeile) werden für Rückverweise aufbewahrt,
			cellsPrevious = cells;
			cells = new Cell[numberCols];
		}
	}

	private void printGames() {
		System.out.println();
		for (int col = 0; col < numberCols; col++) {
			System.out.print(" | --" + buttonList[col].caption + "--");
		}
		System.out.println(" | ");

		for (int row = 0; row < numberRows; row++) {
			// Each row is reached by walking down column one, then printed left to right via
			// cellright.
			Cell cell = buttonList[0].cellbottom;
			for (int i = 0; i < row; i++) {
				cell = cell.cellbottom;
			}

			while (cell != null) {
				System.out.print(" | " + cell.farbe);
				cell = cell.cellright;
			}
			System.out.println(" | ");
		}
	}
	
    private boolean checkCount( String caption, NumbersPlayerChips numbers) {
	
		if (numbers.getRed() >= 4) {
			System.out.println("Gewonnen hat der rote Spieler: " + caption );
			return true;				
		} else if (numbers.getBlue() >= 4) {
			System.out.println("Gewonnen hat der blaue Spieler: " + caption);
			return true;	
		}

		return false;
    }

	/*
	 * true, wenn Spiel gewonnen wurde
	 */
	private boolean checkGame() {


		// Every column is checked for vertical and diagonal runs; the horizontal check starts
		// from column one only.
		for (JButtonList bn : buttonList) {
			NumbersPlayerChips numbers = bn.checkVertical();
			if (checkCount("Gewonnen Spalte", numbers)) {
				return true;	
			}
		}

		JButtonList bnHorizontal = buttonList[0];
		NumbersPlayerChips numbers = bnHorizontal.checkHorizontal();
		if (checkCount("Gewonnen Zeile", numbers)) {
			return true;
		}
		
		for (JButtonList bnDiagonal1 : buttonList) {
			numbers = bnDiagonal1.checkDiagonale1();
			if (checkCount("Gewonnen 1. Diagonale", numbers)) {
				return true;
			}
		}
		
		for (JButtonList bnDiagonal2 : buttonList) {
			numbers = bnDiagonal2.checkDiagonale2();
			if (checkCount("Gewonnen 2. Diagonale", numbers)) {
				return true;
			}
		}
		

		return false;
	}


	

	public static void main(String[] args) {
		new VierGewinnt().start();
	}

}
