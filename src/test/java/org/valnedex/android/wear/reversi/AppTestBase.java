/*
 * Shared Robolectric base that drives MainActivity with real input. start() takes the activity
 * through its lifecycle. The helpers turn taps, swipes and cell presses into MotionEvents
 * dispatched to the activity, each followed by idling the paused main looper so posted work and
 * animations run. stop() tears the activity down and requires its move thread to end. A test must
 * call start() or startPastIntro() first, since every helper reads activity.
 */
package org.valnedex.android.wear.reversi;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.valnedex.android.wear.reversi.free.R;

import reversi.engine.Game;

/**
 * Runs MainActivity as a watch user does: taps, swipes and long presses dispatched to the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTestBase {

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void resetZoom() {
        // the renderer's animation state is static and outlives each test's activity
        BoardRenderer.zoomScale = 1;
        BoardRenderer.zoomingIn = false;
        BoardRenderer.zoomingOut = false;
    }

    @After
    public void stop() throws InterruptedException {
        if (controller != null) {
            // Pause, stop and destroy run in order before aiThread is checked. The join waits up
            // to 10 seconds, and the assert fails the test if the thread is still running.
            controller.pause().stop().destroy();
            if (activity.aiThread != null) {
                activity.aiThread.join(10000);
                org.junit.Assert.assertFalse("move thread still alive", activity.aiThread.isAlive());
            }
        }
    }

    void start() {
        // setup() takes the activity to resumed and visible; the 100 ms idle then runs startup
        // work posted to the looper.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(100);
    }

    /** Starts the app and taps away the first run's intro. */
    void startPastIntro() {
        start();
        tap(activity.dismissOverlay);
    }

    void idle(long millis) {
        // Advances the paused main looper's clock, running every task and frame due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void touch(long downTime, int action, float x, float y) {
        // eventTime is now while downTime is shared by the whole gesture, so the activity sees one
        // continuous gesture.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    void tapAt(float x, float y) {
        long downTime = SystemClock.uptimeMillis();
        touch(downTime, MotionEvent.ACTION_DOWN, x, y);
        // 50 ms between down and up keeps the press well short of a long press, so it reads as a
        // tap.
        idle(50);
        touch(downTime, MotionEvent.ACTION_UP, x, y);
    }

    /** Taps a view at the given fraction of its width, then lets animations play out. */
    void tap(View view, float fraction) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        // getLocationInWindow gives the view's top-left in the window coordinates that
        // dispatchTouchEvent uses; y is the view's vertical centre.
        tapAt(location[0] + view.getWidth() * fraction, location[1] + view.getHeight() / 2f);
        // 1500 ms lets chained animations, such as a squash followed by a 500 ms fade, finish and
        // navigate.
        idle(1500);
    }

    void tap(View view) {
        tap(view, 0.5f);
    }

    void tap(int viewId) {
        tap(activity.findViewById(viewId));
    }

    /** Screen position of a cell's centre on the unzoomed board. */
    float cellX(int column) {
        // Example: offsetX 20 and cellSize 30 put column 2's centre at 20 + 2.5 × 30 = 95.
        return activity.offsetX + (column + 0.5f) * activity.cellSize;
    }

    float cellY(int row) {
        return activity.offsetY + (row + 0.5f) * activity.cellSize;
    }

    /** A single tap on a board cell, confirmed once the double-tap time has passed. */
    void tapCell(int column, int row) {
        tapAt(cellX(column), cellY(row));
        idle(500);
    }

    void swipe(float dx, float dy) {
        // Starts from the pager's centre; the halfway move gives the gesture a direction before
        // the up event.
        float x = activity.pager.getWidth() / 2f;
        float y = activity.pager.getHeight() / 2f;
        long downTime = SystemClock.uptimeMillis();
        touch(downTime, MotionEvent.ACTION_DOWN, x, y);
        idle(20);
        touch(downTime, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
        idle(20);
        touch(downTime, MotionEvent.ACTION_UP, x + dx, y + dy);
        idle(500);
    }

    /** A swipe that brings in the next column. */
    void swipeLeft() {
        swipe(-150, 0);
    }

    /** A swipe that brings in the next row. */
    void swipeUp() {
        swipe(0, -150);
    }

    String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** The board as the render thread draws it, one frame per call. */
    Bitmap drawBoard() {
        // Using GameConfig's view size lets cellX and cellY serve as pixel coordinates in the
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(GameConfig.viewWidth, GameConfig.viewHeight,
                Bitmap.Config.ARGB_8888);
        activity.gameView.onDraw(new Canvas(bitmap));
        return bitmap;
    }

    /** Starts a game with these settings as the confirm card's OK does. */
    void startGame(int size, int blackType, int whiteType) {
        // Sets the static settings directly and skips the setup cards.
        MainActivity.gameSettings = new Game(size);
        MainActivity.gameSettings.setBlackType(blackType);
        MainActivity.gameSettings.setWhiteType(whiteType);
        activity.navigate(ScreenNavigator.PAGE_START_GAME);
        idle(1500);
    }

    /** From the main menu's page, through the new-game cards to OK: who starts, then the rest. */
    void newGame(int menuColumn, int... choices) {
        // Each left swipe moves one column along the main menu. The icon tap opens the setup
        // cards, each choice id is then tapped in order, and OK confirms.
        for (int i = 0; i < menuColumn; i++) {
            swipeLeft();
        }
        tap(R.id.icon);
        for (int choice : choices) {
            tap(choice);
        }
        tap(R.id.imagebutton_ok);
    }
}
