/*
 * Ties the off-screen buffer and the render thread to the life of the drawing surface. Creating
 * the surface allocates the buffer and starts the thread; destroying it stops the thread and waits
 * for it to end.
 */
package org.valnedex.android.wear.reversi;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;

final class GameSurfaceCallback implements Callback {
    
    private GameView gameView;
    
    /**
     * Holds the GameView whose render thread is started and stopped with the surface.
     */
    GameSurfaceCallback(GameView _view) {
        gameView = _view;
    }
    
    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format,
            int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // The buffer takes the configured view size in ARGB_4444. bufferCanvas is created only
        // while it is still null.
        gameView.buffer = Bitmap.createBitmap(GameConfig.viewWidth, GameConfig.viewHeight, Bitmap.Config.ARGB_4444);
        gameView.buffer.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        if (gameView.bufferCanvas == null) {
            gameView.bufferCanvas = new Canvas(gameView.buffer);
            gameView.bufferCanvas.drawColor(Color.BLACK);
        }
        gameView.bufferCanvas.drawBitmap(gameView.buffer, 0, 0, null);
        gameView.renderThread.setRunning(true);

        // A finished Thread cannot be started again, so a terminated render thread is replaced by
        // a new one. A thread that is still alive just gets its running flag set.
        if (gameView.renderThread.getState() == Thread.State.NEW) {
            gameView.renderThread.start();
        } else if (gameView.renderThread.getState() == Thread.State.TERMINATED) {
            gameView.renderThread = new RenderThread(gameView);
            gameView.renderThread.setRunning(true);
            gameView.renderThread.start();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // The join is retried until it succeeds, so drawing has stopped before the surface goes
        // away.
        boolean retry = true;
        gameView.renderThread.setRunning(false);
        while (retry) {
            try {
                gameView.renderThread.join();
                retry = false;
            } catch (InterruptedException e) {
                // we will try it again and again...
            }
        }
    }
}
