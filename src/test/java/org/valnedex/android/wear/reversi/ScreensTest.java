/*
 * Plays through the game screens: the new-game settings pages, moves by tapping the board, the
 * computer's moves on its own thread, the score card and action row, both cancel paths, the
 * restart fade, double-tap zoom and the long-press exit. Each test reads the outcome from the
 * static MainActivity.game and from the pager's adapter and current page. Where the computer plays
 * on another thread, await polls the game and idles the UI between checks, so work posted by the
 * move thread can finish.
 */
package org.valnedex.android.wear.reversi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.valnedex.android.wear.reversi.free.R;

import reversi.engine.Game;
import reversi.engine.Player;

public class ScreensTest extends AppTestBase {

    /** Lets the move thread and the UI thread run until the condition holds. */
    private void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The limit is 60 seconds, so a computer player that never finishes fails the test with
        // "timed out" instead of hanging it.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Sleeping gives the move thread time to work; idle then runs on the UI side whatever
            // that thread posted, which the condition may depend on.
            Thread.sleep(20);
            idle(20);
        }
        // A last idle lets UI updates posted just before the condition turned true land before the
        // asserts.
        idle(100);
    }

    @Test
    public void onePlayerGameWithTheChosenSettings() throws InterruptedException {
        startPastIntro();
        tap(R.id.icon);
        tap(R.id.radio_white);
        tap(R.id.radio_computer);
        tap(R.id.radio_grid_6);
        // The seekbar is tapped at its midpoint (0.5), which the asserts below tie to level 5; a
        // tap at 0 in the zero-player test gives level 3.
        tap(activity.findViewById(R.id.seekbar), 0.5f);
        tap(R.id.imagebutton_ok);

        Game game = MainActivity.game;
        assertEquals(6, game.getSize());
        // Type 1 is a human and 2 the computer: white with the computer radio makes black the
        // computer, and the two-player game has both at 1.
        assertEquals(2, game.getBlackType());
        assertEquals(1, game.getWhiteType());
        assertEquals(5, game.getLevel());
        // The chosen colour moves first in every test here, so white is to play before any tap.
        assertSame(Player.WHITE, game.getPlayer());

        tapCell(4, 2);
        assertSame(Player.WHITE, game.getBoard().getPiece(4, 2));
        // the computer answers for black
        await(() -> game.getPlayer() == Player.WHITE);
        // On 6x6, white's first move leaves black 1 disc; black's reply adds one and flips at
        // least one, so scores[0], black's count, is at least 3 once the turn is white's again.
        assertTrue(game.getBoard().getScores()[0] >= 3);
    }

    @Test
    public void twoPlayersBothPlayByTaps() {
        startPastIntro();
        newGame(1, R.id.radio_white, R.id.radio_grid_4);

        Game game = MainActivity.game;
        assertEquals(4, game.getSize());
        assertEquals(1, game.getBlackType());
        assertEquals(1, game.getWhiteType());
        // With no computer player, no move thread is created.
        assertNull(activity.aiThread);

        // White plays (3, 1); black's answer at (3, 0) flips the disc at (2, 1) back, and the turn
        // returns to white.
        tapCell(3, 1);
        assertSame(Player.WHITE, game.getBoard().getPiece(3, 1));
        tapCell(3, 0);
        assertSame(Player.BLACK, game.getBoard().getPiece(3, 0));
        assertSame(Player.BLACK, game.getBoard().getPiece(2, 1));
        assertSame(Player.WHITE, game.getPlayer());
    }

    @Test
    public void zeroPlayersTheComputerPlaysToTheEnd() throws InterruptedException {
        startPastIntro();
        swipeLeft();
        swipeLeft();
        tap(R.id.icon);
        tap(R.id.radio_black);
        tap(R.id.radio_grid_4);
        tap(activity.findViewById(R.id.seekbar), 0f);
        tap(R.id.imagebutton_ok);
        assertEquals(2, MainActivity.game.getBlackType());
        assertEquals(2, MainActivity.game.getWhiteType());
        assertEquals(3, MainActivity.game.getLevel());

        // Waits for game over and for the move thread to end, so the board is final before the
        // scores are read.
        await(() -> TextState.gameOver && !activity.aiThread.isAlive());
        idle(500);
        int[] scores = MainActivity.game.getBoard().getScores();
        // The result shows at column 0, row 1, since Point x is the column and y the row.
        assertEquals(new Point(0, 1), activity.pager.getCurrentItem());
        assertEquals(scores[0] > scores[1] ? "Black wins!" : scores[0] < scores[1]
                ? "White wins!" : "Draw!", text(R.id.title));
    }

    @Test
    public void cancelReturnsToTheMenuOrToTheGame() throws InterruptedException {
        startPastIntro();
        newGame(1, R.id.radio_black, R.id.radio_grid_8);
        // Black at (2, 3) on 8x8 flips one disc, so the score goes 2-2 to 4-1 with white to move;
        // the cancel below must keep this state.
        tapCell(2, 3);

        // Two rows down reach the action row, which starts with Restart; two swipes left from
        // there land on Two players.
        swipeUp();
        swipeUp();
        swipeLeft();
        swipeLeft();
        assertEquals("Two players", text(R.id.label));
        tap(R.id.icon);
        tap(R.id.radio_white);
        tap(R.id.radio_grid_4);
        // Cancel drops the chosen white/4x4 settings; the running game keeps its size, score and
        // turn, and the game's first page shows again.
        tap(R.id.imagebutton_cancel);
        assertSame(activity.gameAdapter, activity.pager.getAdapter());
        assertEquals(new Point(0, 0), activity.pager.getCurrentItem());
        assertEquals(8, MainActivity.game.getSize());
        assertArrayEquals(new int[] {4, 1}, MainActivity.game.getBoard().getScores());
        assertSame(Player.WHITE, MainActivity.game.getPlayer());

        // before any game
        stop();
        start();
        tap(activity.dismissOverlay);
        tap(R.id.icon);
        tap(R.id.radio_black);
        tap(R.id.radio_human);
        tap(R.id.radio_grid_8);
        tap(activity.findViewById(R.id.seekbar), 0f);
        tap(R.id.imagebutton_cancel);
        // With no game under way, cancel goes back to the menu adapter rather than to the game
        // adapter.
        assertSame(activity.menuAdapter, activity.pager.getAdapter());
    }

    @Test
    public void scoreCardActionRowAndRestart() {
        startPastIntro();
        newGame(1, R.id.radio_black, R.id.radio_grid_6);
        tapCell(1, 2);

        swipeUp();
        assertEquals("Score", text(R.id.title));
        // Black's move at (1, 2) flipped one white disc: black has 2 + 1 + 1 = 4 and white 2 - 1 =
        // 1.
        assertEquals(" 4 Black", text(R.id.text_black));
        assertEquals(" 1 White", text(R.id.text_white));

        swipeUp();
        List<String> actions = new ArrayList<>();
        // Five labels are read one page apart, from Restart to the last menu entry.
        for (int i = 0; i < 5; i++) {
            actions.add(text(R.id.label));
            swipeLeft();
        }
        assertEquals(List.of("Restart", "One player", "Two players", "Zero player",
                "More from Example Apps"), actions);
        // A positive dx turns the pager one column back, so four swipes of 150 px return to
        // Restart.
        for (int i = 0; i < 4; i++) {
            swipe(150, 0);
        }

        // a second tap on Restart while the first darkens the screen leaves one reset to run;
        // frames wait for the clock here, which steps one frame at a time
        ShadowChoreographer.setPaused(true);
        int[] icon = new int[2];
        activity.findViewById(R.id.icon).getLocationInWindow(icon);
        // 45 frames of 16 ms are about 720 ms; the second tap comes at frame 25, about 400 ms
        // after the first, while the darkening still runs.
        for (int frame = 0; frame < 45; frame++) {
            if (frame == 0 || frame == 25) {
                // 36 px in from the icon's top-left corner lands inside the icon, and the raw
                // event passes through the pager's own touch handling.
                tapAt(icon[0] + 36, icon[1] + 36);
            }
            idle(16);
        }
        // A single listener on the darken animator shows that the second tap queued no second
        // reset.
        assertEquals(1, activity.darkenAnimator.getListeners().size());
        // After the fade, the same 6x6 two-player game starts over: 2-2, with black to move.
        idle(1500);
        assertEquals(new Point(0, 0), activity.pager.getCurrentItem());
        assertEquals(6, MainActivity.game.getSize());
        assertEquals(1, MainActivity.game.getWhiteType());
        assertArrayEquals(new int[] {2, 2}, MainActivity.game.getBoard().getScores());
        assertSame(Player.BLACK, MainActivity.game.getPlayer());
    }

    @Test
    public void aNewGameShowsTheGridSizeItPlays() {
        startPastIntro();
        newGame(1, R.id.radio_black, R.id.radio_grid_6);

        // Two players again from the action row, past the grid page without a tap
        swipeUp();
        swipeUp();
        swipeLeft();
        swipeLeft();
        tap(R.id.icon);
        tap(R.id.radio_black);
        // The grid page shows 8x8 although the running game is 6x6; with no tap on that page, the
        // new game must use the size it shows.
        assertTrue(((RadioButton) activity.findViewById(R.id.radio_grid_8)).isChecked());
        swipeUp();
        tap(R.id.imagebutton_ok);
        assertEquals(8, MainActivity.game.getSize());
    }

    @Test
    public void doubleTapZoomsAndATapAtTwiceSizePlaysTheCellUnderTheFinger() {
        startPastIntro();
        newGame(1, R.id.radio_black, R.id.radio_grid_8);

        // double tap on the white disc at (3, 3)
        tapAt(cellX(3), cellY(3));
        // 100 ms between the taps keeps them within a double tap.
        idle(100);
        tapAt(cellX(3), cellY(3));
        idle(500);
        // The zoom value is read only after several board frames are drawn, by which time it must
        // have reached 2x.
        for (int frame = 0; frame < 8; frame++) {
            drawBoard();
        }
        assertEquals(2f, BoardRenderer.zoomScale, 0f);
        // The double tap must only zoom: the unchanged 2-2 score shows that no disc was placed.
        assertArrayEquals(new int[] {2, 2}, MainActivity.game.getBoard().getScores());

        // at 2x, cell (3, 2) stands where (3, 1) stands unzoomed
        tapAt(cellX(3), cellY(1));
        idle(500);
        // The disc lands at (3, 2), not at (3, 1), which lies under the same point unzoomed.
        assertSame(Player.BLACK, MainActivity.game.getBoard().getPiece(3, 2));
        assertNull(MainActivity.game.getBoard().getPiece(3, 1));
        for (int frame = 0; frame < 8; frame++) {
            drawBoard();
        }
        // After the move, the frames bring the zoom back to 1x.
        assertEquals(1f, BoardRenderer.zoomScale, 0f);
    }

    @Test
    public void longPressOffersExitAndATapOnItExits() {
        startPastIntro();
        // A down and an up at the same point one second apart, with no movement between them, make
        // a long press.
        long downTime = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_DOWN, 100, 100, 0));
        idle(1000);
        activity.dispatchTouchEvent(MotionEvent.obtain(downTime, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_UP, 100, 100, 0));
        assertTrue(activity.dismissOverlay.isShown());
        // The long press only shows Exit; the activity finishes on the tap that follows.
        assertFalse(activity.isFinishing());

        tap(activity.dismissOverlay);
        assertTrue(activity.isFinishing());
    }
}
