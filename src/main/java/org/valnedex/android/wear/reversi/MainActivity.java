/*
 * Hosts the watch UI: a GameView under a GridViewPager whose adapter navigate swaps to show the
 * menu, the new-game settings screens, the about pages or the in-game pages. Two static Game
 * objects are shared with the fragments and listeners: gameSettings collects the settings choices,
 * and startNewGame copies them into game. playMove updates the board, posts a redraw, passes the
 * turn and runs checkGameOver, and a ComputerMoveThread is started only when a side has type 2.
 * Three ARGB animators fade colors when screens change, and listeners attached to the darken
 * animator drive restart and game start.
 */
package org.valnedex.android.wear.reversi;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.wearable.view.DismissOverlayView;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import org.valnedex.android.wear.reversi.free.R;

import reversi.engine.Game;
import reversi.engine.Player;
import reversi.engine.ai.ComputerPlayer;

public class MainActivity extends AppLifecycleActivity implements ScreenNavigator {

    // settings chosen on the new game screens
    public static Game gameSettings;
    // the game being played
    public static Game game;

    public GameView gameView;

    MainPagerAdapter menuAdapter;
    GamePagerAdapter gameAdapter;
    OnePlayerPagerAdapter onePlayerAdapter;
    FourPageAdapter zeroPlayerAdapter;
    ThreePageAdapter twoPlayersAdapter;
    private AboutPagerAdapter aboutAdapter;
    GridViewPager pager;

    RelativeLayout rectLayout;
    RelativeLayout roundLayout;

    private GestureDetector gestureDetector;

    DismissOverlayView dismissOverlay;

    /**
     * Null until a game with a type-2 side starts. startNewGame, checkGameOver and onDestroy
     * interrupt it.
     */
    ComputerMoveThread aiThread;

    ValueAnimator dimAnimator;
    ValueAnimator darkenAnimator;
    ValueAnimator brightenAnimator;

    /**
     * Board geometry in pixels, filled in by updateBoardGeometry from the GameConfig view size.
     */
    float boardWidth;
    float boardHeight;

    float offsetX;
    float offsetY;

    RectF boardRect;
    float cellSize;
    float pieceSize;

    int lastRow = 0;

    // the current player has no move: pass, and if the other one cannot move either the game is over
    final void checkGameOver() {

        // This runs after switchTurn, so it tests the side now to move. For example, black plays
        // and white has no move, so the turn goes back to black; if black has none either, the
        // game ends.
        if (game.getBoard().getValidMoves().isEmpty()) {

            // switchTurn also recomputes the valid moves for the new side, and the second test
            // reads those moves.
            switchTurn();

            if (game.getBoard().getValidMoves().isEmpty()) {

                // Neither side can move: gameOver is set to true, any move thread is
                // interrupted without join, and ShowScoreRunnable is posted to the UI thread.
                TextState.gameOver = true;

                if (aiThread != null) {
                    aiThread.interrupt();
                }

                runOnUiThread(new ShowScoreRunnable(this));
            }
        }
    }

    /**
     * Derives the board rectangle, cell size and piece size from the view size and game.getSize(),
     * so game must be set first.
     */
    static void updateBoardGeometry(MainActivity activity) {

        // shape 1: the board fits into the square inscribed in a round screen
        if (GameConfig.roundMode == GameConfig.SHAPE_ROUND) {
            // A 320x320 round screen gives a 226.3 board with offsets of 46.9, and on an 8x8 game
            // a cell of 28.3 and a piece size of 56.6.
            activity.boardWidth = GameConfig.viewWidth / (float) Math.sqrt(2.0);
            activity.boardHeight = GameConfig.viewHeight / (float) Math.sqrt(2.0);
            activity.offsetX = (GameConfig.viewWidth - activity.boardWidth) / 2.0F;
            activity.offsetY = (GameConfig.viewHeight - activity.boardHeight) / 2.0F;
        }
        else {
            activity.boardWidth = GameConfig.viewWidth;
            activity.boardHeight = GameConfig.viewHeight;
            activity.offsetX = 0.0F;
            activity.offsetY = 0.0F;
        }

        activity.boardRect = new RectF(0.0F, 0.0F, activity.boardWidth, activity.boardHeight);
        activity.boardRect.offset(activity.offsetX, activity.offsetY);
        activity.cellSize = activity.boardRect.width() / game.getSize();
        activity.pieceSize = activity.cellSize * 2.0F;

        // Tells BoardRenderer that the geometry has changed.
        BoardRenderer.layoutChanged = true;
    }

    static void startNewGame(MainActivity activity) {

        // The old move thread is interrupted and then joined, so it has finished before game is
        // replaced.
        if (activity.aiThread != null) {
            activity.aiThread.interrupt();
            try {
                activity.aiThread.join();
            } catch (InterruptedException e) {
                // If the waiting thread is itself interrupted, the trace is printed and setup
                // continues.
                e.printStackTrace();
            }
        }

        TextState.gameOver = false;

        game = new Game(gameSettings.getSize());
        game.setBlackType(gameSettings.getBlackType());
        game.setWhiteType(gameSettings.getWhiteType());
        game.setLevel(gameSettings.getLevel());

        // The engine's shared level is the absolute value of the game level.
        ComputerPlayer.setLevel(Math.abs(game.getLevel()));

        game.setPlayer(gameSettings.getPlayer());

        activity.gameView.setBoardState(game.getBoard());
        // Valid moves are computed for the starting side, after setPlayer has set it.
        game.getBoard().computeValidMoves(game.getPlayer());

        // a player of type 2 is played by the move thread
        if (game.getBlackType() == 2 || game.getWhiteType() == 2) {
            activity.aiThread = new ComputerMoveThread(activity);
            activity.aiThread.start();
        }
    }

    /**
     * True when the side to move has type 1; any other type counts as not human here.
     */
    static boolean isHumanTurn(MainActivity activity) {

        return game.getPlayer() == Player.BLACK && game.getBlackType() == 1
                || game.getPlayer() == Player.WHITE && game.getWhiteType() == 1;
    }

    public final void switchTurn() {

        Player nextPlayer;

        if (game.getPlayer() == Player.BLACK) {

            nextPlayer = Player.WHITE;

            game.setPlayer(nextPlayer);
        }
        else {

            nextPlayer = Player.BLACK;

            game.setPlayer(nextPlayer);
        }

        // Each turn change sets the renderer's shared fadeAlpha back to 0 before the new side's
        // moves are computed.
        BoardRenderer.fadeAlpha = 0;

        // The valid moves always belong to the side now to move, which checkGameOver relies on.
        game.getBoard().computeValidMoves(game.getPlayer());
    }

    @Override
    public final void navigate(int screenId) {

        // Navigation is ignored while the dismiss overlay is up or the activity is finishing.
        if (dismissOverlay.isShown() || isFinishing()) {

            return;
        }

        if (screenId == ScreenNavigator.PAGE_MENU) { pager.setAdapter(menuAdapter); }
        else if (screenId == ScreenNavigator.PAGE_MESSAGE) {

            // The message page only starts MessageService and leaves the pager's adapter as it is.
            startService(new Intent(this, MessageService.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        else if (screenId == ScreenNavigator.PAGE_ABOUT) { pager.setAdapter(aboutAdapter); }
        else if (screenId == ScreenNavigator.PAGE_RESTART) {

            // The shared darkenAnimator drops any listener left by an earlier start, so only this
            // reset runs when it ends.
            darkenAnimator.removeAllListeners();
            darkenAnimator.addListener(new ResetAnimatorListener(this));
            darkenAnimator.start();
        }
        else if (screenId == ScreenNavigator.PAGE_NEW_ONE_PLAYER) {

            TextState.gameOver = false;
            // Each new-game path starts from a fresh Game(8) and drops earlier picks. Zero player
            // sets both sides to type 2, two players sets both to type 1, and one player keeps the
            // Game defaults.
            gameSettings = new Game(8);
            pager.setAdapter(onePlayerAdapter);
        }
        else if (screenId == ScreenNavigator.PAGE_NEW_ZERO_PLAYER) {

            TextState.gameOver = false;
            gameSettings = new Game(8);
            gameSettings.setBlackType(2);
            gameSettings.setWhiteType(2);
            pager.setAdapter(zeroPlayerAdapter);
        }
        else if (screenId == ScreenNavigator.PAGE_NEW_TWO_PLAYERS) {

            TextState.gameOver = false;
            gameSettings = new Game(8);
            gameSettings.setBlackType(1);
            gameSettings.setWhiteType(1);
            pager.setAdapter(twoPlayersAdapter);
        }
        else if (screenId == ScreenNavigator.PAGE_CANCEL) {

            // noGameStarted is true from onCreate until PAGE_START_GAME clears it.
            if (TextState.noGameStarted) {

                pager.setAdapter(menuAdapter);
            }
            else {

                // gameOver is true only after checkGameOver has ended a game; otherwise
                // gameAdapter is passed to the pager before moving.
                if (TextState.gameOver) {

                    // Scrolls smoothly to row 0, column 0.
                    pager.setCurrentItem(0,0,true);
                }
                else {

                    pager.setAdapter(gameAdapter);
                    pager.setCurrentItem(0,0,true);
                }

                // Runs the launch dim backwards.
                dimAnimator.reverse();
            }
        }
        else if (screenId == ScreenNavigator.PAGE_START_GAME) {

            // Clearing noGameStarted makes later PAGE_CANCEL calls return to the game pages
            // instead of the menu.
            TextState.noGameStarted = false;
            pager.setAdapter(gameAdapter);
            pager.setCurrentItem(0,0,true);
            // As with restart, any earlier end listener is dropped, so only the start-game
            // listener runs.
            darkenAnimator.removeAllListeners();
            darkenAnimator.addListener(new StartGameAnimatorListener(this));
            darkenAnimator.start();
        }
        else if (screenId == ScreenNavigator.PAGE_NEXT) {

            // Every settings choice sends PAGE_NEXT, so the next position is the current y plus
            // one.
            int currentRow = pager.getCurrentItem().y;
            // For example, from row 1 it scrolls to row 2, column 0.
            pager.setCurrentItem(currentRow + 1, 0, true);
        }
    }

    /**
     * Synchronized on the activity, so two callers cannot interleave moves. Because the follow-up
     * work is posted with runOnUiThread, the caller may be another thread.
     */
    public final synchronized void playMove(Point target, Player move) {

        // A null target, or a move for a side that is not to move, plays nothing: the turn passes
        // and the game-end check runs.
        if (move != game.getPlayer() || target == null) {
            switchTurn();
            checkGameOver();
            return;
        }

        game.getBoard().playMove(target, move);

        // The post-move work runs on the UI thread, while the turn switch continues on the calling
        // thread.
        runOnUiThread(new PostMoveRunnable(this));

        switchTurn();
        checkGameOver();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // The gesture detector sees every touch before normal dispatch, so its long-press and
        // double-tap listeners fire even over the pager.
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        dismissOverlay = (DismissOverlayView) findViewById(R.id.dismiss_overlay);
        dismissOverlay.setIntroText("Long press to exit");
        dismissOverlay.showIntroIfNecessary();

        // The display size is stored in GameConfig for updateBoardGeometry.
        GameConfig.viewWidth = getWindowManager().getDefaultDisplay().getWidth();
        GameConfig.viewHeight = getWindowManager().getDefaultDisplay().getHeight();

        gameView = (GameView) findViewById(R.id.game_view);

        TextState.noGameStarted = true;
        TextState.gameOver = false;

        // initialize model with default parameters
        game = new Game(8);
        game.setBlackType(2);
        game.setBlackType(1);
        game.setWhiteType(2);
        game.setWhiteType(1);
        // Level 3 is the lowest level the difficulty bar maps to.
        game.setLevel(3);

        ComputerPlayer.setLevel(Math.abs(game.getLevel()));

        game.setPlayer(Player.BLACK);

        gestureDetector = new GestureDetector(this,
                new GestureListener(this));
        gestureDetector.setOnDoubleTapListener(
                new DoubleTapListener(this));
        gestureDetector.setIsLongpressEnabled(true);

        // set up the layout
        WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        // LayoutReadyListener runs once WatchViewStub has inflated its shape-specific layout.
        stub.setOnLayoutInflatedListener(new LayoutReadyListener(this));

        Integer transparent = getResources().getColor(R.color.transparent);
        Integer trans = getResources().getColor(R.color.transparent_gray);
        // Dim goes from transparent to transparent gray in 333 ms, darken goes from gray to black,
        // and brighten goes from black to transparent, in 777 ms each.
        dimAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), transparent, trans);
        dimAnimator.addUpdateListener(new DimColorUpdateListener(this));
        dimAnimator.setDuration(333);

        Integer black = getResources().getColor(R.color.black);
        darkenAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), trans, black);
        darkenAnimator.addUpdateListener(new DarkenColorUpdateListener(this));
        darkenAnimator.setDuration(777);

        brightenAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), black, transparent);
        brightenAnimator.addUpdateListener(new BrightenColorUpdateListener(this));
        brightenAnimator.setDuration(777);

        // set up all page adapters
        menuAdapter = new MainPagerAdapter(getFragmentManager());
        aboutAdapter = new AboutPagerAdapter(getFragmentManager());
        gameAdapter = new GamePagerAdapter(getFragmentManager());
        onePlayerAdapter = new OnePlayerPagerAdapter(getFragmentManager());
        twoPlayersAdapter = new ThreePageAdapter(getFragmentManager());
        zeroPlayerAdapter = new FourPageAdapter(getFragmentManager());

        pager = (GridViewPager) findViewById(R.id.fragment_container);
        // The menu is the first screen shown.
        pager.setAdapter(menuAdapter);

        pager.setOnPageChangeListener(new PageChangeListener(this));

        // The dim runs at launch, and PAGE_CANCEL reverses it.
        dimAnimator.start();
    }

    @Override
    protected void onDestroy() {

        // On destroy, the move thread is interrupted but not joined.
        if (aiThread != null) {
            aiThread.interrupt();
        }

        super.onDestroy();
    }
}
