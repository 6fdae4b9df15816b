/*
 * Checks the first screen after launch and the menu around it. The menu sits over the opening
 * board, drawn in its colours, and the intro overlay shows on the first run only. The launcher
 * gets a broadcast on each launch and close, the menu is a single row, and the board is placed and
 * sized for square and round screens. broadcasts gathers the action of every broadcast sent so far
 * and requires each one to carry the app's package.
 */
package org.valnedex.android.wear.reversi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.valnedex.android.wear.reversi.free.R;

public class StartTest extends AppTestBase {

    private List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            assertEquals("org.valnedex.android.wear.reversi.free", intent.getStringExtra("package"));
            actions.add(intent.getAction());
        }
        return actions;
    }

    private static boolean isColor(int pixel, int red, int green, int blue) {
        // Each channel may differ by up to 15 from the expected value, so a pixel of (250, 230,
        // 240) still counts as (240, 240, 240).
        return Math.abs(Color.red(pixel) - red) < 16 && Math.abs(Color.green(pixel) - green) < 16
                && Math.abs(Color.blue(pixel) - blue) < 16;
    }

    @Test
    public void startsOnTheMainMenuOverTheOpeningBoard() {
        start();

        assertSame(activity.menuAdapter, activity.pager.getAdapter());
        assertEquals(new Point(0, 0), activity.pager.getCurrentItem());
        assertEquals("One player", text(R.id.label));
        assertTrue(activity.dismissOverlay.isShown());
        TextView intro = (TextView) ((ViewGroup) activity.dismissOverlay).getChildAt(0);
        assertEquals("Long press to exit", intro.getText().toString());
        assertEquals(List.of("com.npi.wearminilauncher.APPLAUNCHED"), broadcasts());

        Bitmap board = drawBoard();
        // Cell i spans i*w to (i+1)*w, so i*w + w/2 is its centre; with w = 40, cell 3's centre is
        // at 140. The four middle cells hold the opening discs, light on one diagonal and dark on
        // the other, and cell (0, 0) shows the green board.
        int w = (int) activity.cellSize;
        assertTrue(isColor(board.getPixel(3 * w + w / 2, 3 * w + w / 2), 240, 240, 240));
        assertTrue(isColor(board.getPixel(4 * w + w / 2, 4 * w + w / 2), 240, 240, 240));
        assertTrue(isColor(board.getPixel(4 * w + w / 2, 3 * w + w / 2), 20, 20, 20));
        assertTrue(isColor(board.getPixel(3 * w + w / 2, 4 * w + w / 2), 20, 20, 20));
        assertTrue(isColor(board.getPixel(w / 2, w / 2), 30, 120, 50));
    }

    @Test
    public void menuIsOneRowOfFivePages() {
        startPastIntro();
        List<String> labels = new ArrayList<>();
        // Six labels for five pages: the sixth swipe is past the end and stays on About, and the
        // swipe up finds no other row.
        for (int i = 0; i < 6; i++) {
            labels.add(text(R.id.label));
            swipeLeft();
        }
        swipeUp();
        assertEquals(List.of("One player", "Two players", "Zero player", "More from Example Apps",
                "About", "About"), labels);
        assertEquals(new Point(4, 0), activity.pager.getCurrentItem());
    }

    @Test
    public void introShowsOnTheFirstRunOnly() {
        startPastIntro();
        // Destroying the activity and starting it again must not bring back an intro that has
        // already run.
        controller.pause().stop().destroy();
        start();
        assertEquals(false, activity.dismissOverlay.isShown());
    }

    @Test
    public void launcherHearsOfPauseAndDestroy() {
        start();
        // Each pause and the destroy send a close, and the resume a launch, which gives launch,
        // close, launch, close, close.
        controller.pause().resume().pause().stop().destroy();
        controller = null;
        assertEquals(List.of("com.npi.wearminilauncher.APPLAUNCHED",
                "com.npi.wearminilauncher.APPCLOSED", "com.npi.wearminilauncher.APPLAUNCHED",
                "com.npi.wearminilauncher.APPCLOSED", "com.npi.wearminilauncher.APPCLOSED"),
                broadcasts());
    }

    @Test
    public void squareScreenBoardFillsTheView() {
        start();
        // On a square screen there is no offset, and 8 cells share the full width: a 320 px view
        // gives 40 px cells.
        assertEquals(0, GameConfig.roundMode);
        assertEquals(0f, activity.offsetX, 0.01f);
        assertEquals(GameConfig.viewWidth, activity.boardRect.width(), 0.01f);
        assertEquals(GameConfig.viewWidth / 8f, activity.cellSize, 0.01f);
    }

    @Test
    @Config(qualifiers = "+round")
    public void roundScreenBoardIsTheInscribedSquare() {
        start();
        // On a round screen the board is the square inscribed in the circle, centred both ways: a
        // 320 px view gives a side of about 226.3, an offset of about 46.9 and cells of about
        // 28.3.
        float side = (float) (GameConfig.viewWidth / Math.sqrt(2));
        assertEquals(GameConfig.SHAPE_ROUND, GameConfig.roundMode);
        assertEquals(side, activity.boardRect.width(), 0.01f);
        assertEquals((GameConfig.viewWidth - side) / 2, activity.offsetX, 0.01f);
        assertEquals((GameConfig.viewHeight - side) / 2, activity.boardRect.top, 0.01f);
        assertEquals(side / 8, activity.cellSize, 0.01f);
    }
}
