public class Cell {

	/**
	 * WHITE, RED and BLUE are padded to six characters so the board columns printed by printGames
	 * line up.
	 */
	public static final String WHITE = " Weiß ";
	public static final String RED = " Rot  ";
	public static final String BLUE = " Blau ";

	/**
	 * Spalte
	 */
	public int col = -1;
	/**
	 * Zeile
	 */
	public int row = -1;
	/**
	 * Farbe der Cell
	 */
	public String farbe = WHITE;

	/**
	 * Nachbar-Zelle unter der actuellen Zelle
	 */
	public Cell cellbottom = null;
	/**
	 * Nachbar-Zelle rechts der actuellen Zelle
	 */
	public Cell cellright = null;
	/**
	 * Nachbar-Zelle links unter der actuellen Zelle
	 */
	public Cell cellbottomleft = null;
	/**
	 * Nachbar-Zelle rechts unter der actuellen Zelle
	 */
	public Cell cellbottomright = null;

	/**
	 * Konstruktor
	 * 
	 * @param row
	 * @param col
	 */
	public Cell(int row, int col) {
		this.col = col;
		this.row = row;
	}

	/**
	 * Prints only the position, never the colour.
	 */
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("row: ");
		sb.append(row);
		sb.append("  col: ");
		sb.append(col);

		return sb.toString();
	}

	/**
	 * Setzt einen Player-Chip in diese Spalte
	 * 
	 * @param player
	 *            = Spielerfarbe
	 */
	public void click(String player) {
		playgame(player);
	}

	/**
	 * Gehe nach unten durch alle freien Cells bis zur untersten freien Cell
	 * 
	 * @param player
	 *            = Spielerfarbe
	 */
	public void playgame(String player) {
		// Compares by reference against WHITE; this holds only while every cell colour is one of
		// these three constants, since a new cell starts as WHITE and only player strings from
		// VierGewinnt are assigned.
		if (cellbottom != null) {
			if (cellbottom.farbe == WHITE) {
				cellbottom.click(player);
			} else {
				checkActuallCell(player);
			}
		} else {
			checkActuallCell(player);
		}

	}

	/**
	 * übergebenen Wert der Player-Chips in die aktuelle Cell eintragen
	 * 
	 * @param player
	 */
	private void checkActuallCell(String player) {
		// Reached only for the lowest free cell, or for the top cell when the column is full, in
		// which case the move is reported and dropped; VierGewinnt refuses full columns before.
		if (farbe.equals(WHITE)) {
			farbe = player;
		} else {
			System.err
					.println("Error: The cell has a player chip\nrow: " + row
							+ "  col: " + col);
		}
	}

	private void addColor(NumbersPlayerChips numbers) {
		if (farbe.equals(RED)) {
			numbers.incRed();
		} else if (farbe.equals(BLUE)) {
			numbers.incBlue();
		} else if (farbe.equals(WHITE)) {
			numbers.incWhite();
		} else {
			System.err.println("Error: Falscher else Fall, addColor");
		}

	}

	/**
	 * Durhlaufe nach unten alle Cells für den senkrechten Betrag
	 * 
	 * @return NumbersPlayerChips Anzahl senkrechter Player-Chips
	 */
	public NumbersPlayerChips checkVertical()

	{
		// Recursion reaches the bottom cell first, so colours are added from bottom to top; the
		// count reflects the run ending at the top of the column.
		NumbersPlayerChips numbers;
		if (cellbottom != null) {
			numbers = cellbottom.checkVertical();
		} else {
			numbers = new NumbersPlayerChips();
		}
		addColor(numbers);

		return numbers;
	}

	/**
	 * Durchlaufe nach rechts alle Cells für den waagerechten Betrag
	 * 
	 * @param firstColumn
	 * @return NumbersPlayerChips Anzahl waagerechter Player-Chips
	 */
	public NumbersPlayerChips checkHorizontal(boolean firstColumn) {

		// Durchlaufe nach rechts alle Cells für den waagerechten Betrag
		NumbersPlayerChips numbers = new NumbersPlayerChips();
		if (cellright != null) {
			numbers = cellright.checkHorizontal(false);
			addColor(numbers);
			// Once a run of four is found it is returned at once, so it survives the walk down to
			// later rows.
			if (numbers.getRed() >= 4 || numbers.getBlue() >= 4) {
				return numbers;
			}
			// Only the first cell of a row restarts on the row below; inner cells return their own
			// row's count. Without a win the result is that of the bottom row only.
			if (firstColumn && cellbottom != null) {
				numbers = cellbottom.checkHorizontal(true);
			}
		} else {
			numbers = new NumbersPlayerChips();
			addColor(numbers);
		}

		return numbers;
	}

	/**
	 * Durchlaufe nach unten-rechts alle Cells down rechts
	 * 
	 * @param firstColumn
	 * @return NumbersPlayerChips Anzahl der Player-Chips in einer Diagonale
	 */
	public NumbersPlayerChips checkDiagonals1(boolean firstColumn) {

		// Each start cell of the column walks one diagonal down-right; checkGame starts this from
		// every column.
		NumbersPlayerChips numbers = new NumbersPlayerChips();
		if (cellbottomright != null) {
			numbers = cellbottomright.checkDiagonals1(false);
			addColor(numbers);
			if (numbers.getRed() >= 4 || numbers.getBlue() >= 4) {
				return numbers;
			}
			if (firstColumn && cellbottom != null) {
				numbers = cellbottom.checkDiagonals1(true);
			}
		} else {
			numbers = new NumbersPlayerChips();
			addColor(numbers);
		}

		return numbers;
	}

	/**
	 * Durchlaufe nach unten-links alle Cells down links
	 * 
	 * @param firstColumn
	 * @return NumbersPlayerChips Anzahl der Player-Chips in einer Diagonale
	 */
	public NumbersPlayerChips checkDiagonals2(boolean firstColumn) {

		// Each start cell of the column walks one diagonal down-left; checkGame starts this from
		// every column.
		NumbersPlayerChips numbers = new NumbersPlayerChips();
		if (cellbottomleft != null) {
			numbers = cellbottomleft.checkDiagonals2(false);
			addColor(numbers);
			if (numbers.getRed() >= 4 || numbers.getBlue() >= 4) {
				return numbers;
			}
			if (firstColumn && cellbottom != null) {
				numbers = cellbottom.checkDiagonals2(true);
			}
		} else {
			numbers = new NumbersPlayerChips();
			addColor(numbers);
		}

		return numbers;
	}
}
