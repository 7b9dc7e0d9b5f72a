/**
 * Holds the top cell of one board column and passes moves and win checks to it, whose recursive
 * walks go down the column and, for rows and diagonals, across.
 */
public class JButtonList  {
	
	public int col = -1;
	String caption;
	/**
	 * Must be set before any other method is called, as each one dereferences it; createGame links
	 * it to the row-0 cell.
	 */
	public Cell cellbottom = null;
		
	public JButtonList(String caption, int col ) {
		this.caption = caption;
		this.col = col;
	}
	
	public void playgame(String player) {
		cellbottom.click(player);
	}
	
	public NumbersPlayerChips checkVertical()
	
	{		
		return cellbottom.checkVertical();
	}
	
	public NumbersPlayerChips checkHorizontal()
	
	{  // row = 0
		return cellbottom.checkHorizontal(true);
	}
	
	public NumbersPlayerChips checkDiagonale1()
	
	{   // row = 0
		return cellbottom.checkDiagonals1(true);
	}
	
	public NumbersPlayerChips checkDiagonale2()
	
	{
		return cellbottom.checkDiagonals2(true);
	}

}
