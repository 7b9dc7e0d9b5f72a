/*
 * Plays Connect Four through VierGewinnt's console main by feeding it prepared input and checking
 * the prompts and the final line printed. The games cover rejected dimensions, columns and text, a
 * full column, every kind of win and a drawn full board.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class VierGewinntTest {

    /** Plays the input through VierGewinnt's main and returns what it printed. */
    private static String play(String input) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Spaces become newlines, so each token arrives as its own input line.
        System.setIn(new ByteArrayInputStream(input.replace(' ', '\n').getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
        try {
            VierGewinnt.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return buf.toString(StandardCharsets.UTF_8);
    }

    private static int count(String text, String part) {
        // split with limit -1 keeps trailing empty pieces, so an occurrence at the very end is
        // still counted; part is read as a regular expression.
        return text.split(part, -1).length - 1;
    }

    @Test
    void verticalWinAfterWrongDimensionAndColumns() {
        // Dimension 3 is asked again and 4 accepted; columns 0 and 5 are asked again, so seven
        // moves take nine prompts, and red's fourth stone in column 1 wins.
        String out = play("3 4 0 5 1 2 1 2 1 2 1");
        assertEquals(2, count(out, "Eingabe der Dimension: "));
        assertEquals(9, count(out, "Spalteingabe: "));
        assertTrue(out.trim().endsWith("Gewonnen hat der rote Spieler: Gewonnen Spalte"), out);
    }

    @Test
    void horizontalWinOfBlue() {
        // Red, who moves first, plays columns 1, 1, 6, 6 while blue fills 2, 3, 4 and 5 on the
        // bottom row.
        String out = play("6 1 2 1 3 6 4 6 5");
        assertTrue(out.trim().endsWith("Gewonnen hat der blaue Spieler: Gewonnen Zeile"), out);
    }

    @Test
    void diagonalsStartingInInnerColumnsWin() {
        // Each game ends with red completing a diagonal, and the expected text names which of the
        // two diagonal checks found it.
        String out = play("5 3 1 4 2 2 3 3 2 3 2 2 4 4 5 5");
        assertTrue(out.trim().endsWith("Gewonnen hat der rote Spieler: Gewonnen 1. Diagonale"), out);
        out = play("5 3 5 2 4 4 3 3 4 3 4 4 2 2 1 1");
        assertTrue(out.trim().endsWith("Gewonnen hat der rote Spieler: Gewonnen 2. Diagonale"), out);
    }

    @Test
    void textAndFullColumnAreAskedAgainAndFullBoardIsDraw() {
        // "abc" is asked again; four moves fill column 1, "x" and a fifth 1 are rejected, and red
        // then wins in column 2.
        String out = play("abc 4 1 1 1 1 x 1 2 3 2 3 2 3 2");
        assertEquals(2, count(out, "Eingabe der Dimension: "));
        assertTrue(out.trim().endsWith("Gewonnen hat der rote Spieler: Gewonnen Spalte"), out);
        // Sixteen moves fill the 4x4 board with no four in a row, which must end in a draw.
        out = play("4 1 3 2 4 3 1 4 2 1 3 2 4 3 1 4 2");
        assertTrue(out.trim().endsWith("Unentschieden"), out);
    }
}
