/*
 * Engine tests without the UI: the opening position and its legal moves, capture along several
 * lines, rejection of illegal moves, and the computer's choice in a position where one move
 * removes every white disc. cells flattens a board so two boards can be compared.
 */
package org.valnedex.android.wear.reversi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import java.util.Set;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import reversi.engine.Board;
import reversi.engine.Player;
import reversi.engine.ai.ComputerPlayer;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

    /** Plays {x, y} moves in turn from black, with no passes. */
    private static Board play(int size, int[][] moves) {
        Board board = new Board(size);
        Player player = Player.BLACK;
        for (int[] move : moves) {
            // playMove returns the number of discs turned, so > 0 asserts that each move was
            // legal; a pass in the list would fail here.
            assertTrue(board.playMove(new Point(move[0], move[1]), player) > 0);
            player = player.opponent();
        }
        return board;
    }

    private static String cells(Board board) {
        StringBuilder cells = new StringBuilder();
        for (int y = 0; y < board.getSize(); y++) {
            for (int x = 0; x < board.getSize(); x++) {
                Player piece = board.getPiece(x, y);
                // One character per cell with rows in y order, so two strings match only if every
                // cell does.
                cells.append(piece == null ? '.' : piece == Player.BLACK ? 'B' : 'W');
            }
        }
        return cells.toString();
    }

    @Test
    public void openingPositionAndBlacksFourMoves() {
        Board board = new Board(8);
        assertSame(Player.WHITE, board.getPiece(3, 3));
        assertSame(Player.WHITE, board.getPiece(4, 4));
        assertSame(Player.BLACK, board.getPiece(3, 4));
        assertArrayEquals(new int[] {2, 2}, board.getScores());

        board.computeValidMoves(Player.BLACK);
        assertEquals(Set.of(new Point(3, 2), new Point(2, 3), new Point(5, 4), new Point(4, 5)),
                new HashSet<>(board.getValidMoves()));
    }

    @Test
    public void aMoveTurnsEveryLineItCloses() {
        Board board = play(8, new int[][] {{3, 2}, {2, 2}, {2, 3}, {4, 2}, {3, 1}});
        // White at (2,4) closes three lines at once, one disc each: up through (2,3), diagonally
        // through (3,3) and right through (3,4).
        assertEquals(3, board.playMove(new Point(2, 4), Player.WHITE));
        assertSame(Player.WHITE, board.getPiece(2, 3));
        assertSame(Player.WHITE, board.getPiece(3, 3));
        assertSame(Player.WHITE, board.getPiece(3, 4));
    }

    @Test
    public void anIllegalMoveTurnsNothing() {
        Board board = new Board(8);
        String before = cells(board);
        // These fail four ways: (0,0) closes no line, (3,3) is occupied, x = 8 is off the board,
        // and (2,2)'s white diagonal ends on an empty cell.
        assertEquals(0, board.playMove(new Point(0, 0), Player.BLACK));
        assertEquals(0, board.playMove(new Point(3, 3), Player.BLACK));
        assertEquals(0, board.playMove(new Point(8, 3), Player.BLACK));
        assertEquals(0, board.playMove(new Point(2, 2), Player.BLACK));
        assertEquals(before, cells(board));
    }

    @Test
    public void computerTakesTheWipeOutAndLeavesItsBoardAlone() {
        Board board = play(6, new int[][] {{1, 2}, {1, 1}, {1, 0}, {1, 3}, {1, 4}, {2, 4}, {3, 4},
                {4, 2}});
        board.computeValidMoves(Player.BLACK);
        String before = cells(board);
        // Set explicitly because depth is static and shared across tests.
        ComputerPlayer.setLevel(3);

        Point move = new ComputerPlayer(Player.BLACK).chooseMove(board);
        assertEquals(new Point(5, 2), move);
        // Both the cells and the valid-move list survive, because chooseMove searches only on
        // copies.
        assertEquals(before, cells(board));
        assertTrue(board.getValidMoves().contains(move));

        board.playMove(move, Player.BLACK);
        assertEquals(0, board.getScores()[1]);
        // With no white disc left, white has no legal move, so chooseMove returns null.
        assertNull(new ComputerPlayer(Player.WHITE).chooseMove(board));
    }
}
