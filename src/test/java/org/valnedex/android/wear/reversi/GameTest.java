/*
 * End-to-end tests on the running app. A tap on a legal cell plays it and passes the turn, while
 * other taps do nothing. Legal-move dots fade in over successive frames. Full 4x4 games end with
 * the score card naming the winner or a draw. Games start through the setup cards or through
 * startGame with both sides human.
 */
package org.valnedex.android.wear.reversi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Point;

import org.junit.Test;
import org.valnedex.android.wear.reversi.free.R;

import reversi.engine.Board;
import reversi.engine.Player;

public class GameTest extends AppTestBase {

    @Test
    public void aTapPlaysALegalCellAndNothingElse() {
        startPastIntro();
        // Swipes once to menu column 1, then picks radio_black and radio_grid_8 before OK.
        newGame(1, R.id.radio_black, R.id.radio_grid_8);
        Board board = MainActivity.game.getBoard();
        assertSame(Player.BLACK, MainActivity.game.getPlayer());

        tapCell(2, 3);
        assertSame(Player.BLACK, board.getPiece(2, 3));
        assertSame(Player.BLACK, board.getPiece(3, 3));
        assertSame(Player.WHITE, MainActivity.game.getPlayer());
        // (2,3) turns (3,3), leaving black 4 and white 1.
        assertArrayEquals(new int[] {4, 1}, board.getScores());

        // (0,0) closes nothing and (3,3) is taken, so neither tap changes the board or the turn.
        tapCell(0, 0);
        tapCell(3, 3);
        assertNull(board.getPiece(0, 0));
        assertSame(Player.BLACK, board.getPiece(3, 3));
        assertSame(Player.WHITE, MainActivity.game.getPlayer());
        assertArrayEquals(new int[] {4, 1}, board.getScores());
    }

    @Test
    public void legalMoveDotsFadeInAfterEachTurn() {
        startPastIntro();
        startGame(8, 1, 1);
        activity.playMove(new Point(2, 3), Player.BLACK);

        // white may play (4, 2): its dot is light once faded in
        int x = (int) cellX(4);
        int y = (int) cellY(2);
        assertEquals(120, Color.green(drawBoard().getPixel(x, y)), 20);
        // Each drawBoard call is one frame, so these 16 calls advance the fade before the final
        // read.
        for (int frame = 0; frame < 16; frame++) {
            drawBoard();
        }
        assertEquals(0xF1, Color.red(drawBoard().getPixel(x, y)), 8);
    }

    /** Plays moves given as {x, y} for the expected player: B black, W white. */
    private void play(String players, int[][] moves) {
        for (int i = 0; i < moves.length; i++) {
            // Each letter is checked against the game's turn before its move is played, so an
            // unexpected pass fails with that move's index.
            Player player = players.charAt(i) == 'B' ? Player.BLACK : Player.WHITE;
            assertSame("move " + i, player, MainActivity.game.getPlayer());
            activity.playMove(new Point(moves[i][0], moves[i][1]), player);
        }
        idle(500);
    }

    @Test
    public void aSideWithNoMovePassesAndTheScoreCardNamesTheWinner() {
        startPastIntro();

        startGame(4, 1, 1);
        // white has no move after black's (0, 2), so black plays again
        play("BWBWBB", new int[][] {{1, 0}, {2, 0}, {3, 0}, {0, 0}, {0, 2}, {3, 3}});
        assertTrue(TextState.gameOver);
        // Row 1, column 0 is where the pager shows the score.
        assertEquals(new Point(0, 1), activity.pager.getCurrentItem());
        assertEquals("Black wins!", text(R.id.title));
        assertEquals(" 9 Black", text(R.id.text_black));
        assertEquals(" 1 White", text(R.id.text_white));

        // Each startGame builds a new Game, and gameOver starts cleared again.
        startGame(4, 1, 1);
        assertEquals(false, TextState.gameOver);
        play("BWBWBWW", new int[][] {{1, 0}, {0, 0}, {3, 2}, {2, 0}, {0, 1}, {0, 2}, {2, 3}});
        assertEquals("White wins!", text(R.id.title));

        startGame(4, 1, 1);
        play("BWBWBWBWBW", new int[][] {{1, 0}, {2, 0}, {3, 3}, {0, 0}, {3, 0}, {2, 3}, {3, 2},
                {0, 3}, {1, 3}, {0, 1}});
        assertEquals("Draw!", text(R.id.title));
        assertEquals(" 7 Black", text(R.id.text_black));
    }
}
