/*
 * The drawing loop for the game view. Each pass locks the surface canvas, lets the view draw while
 * holding the holder's lock, and posts the frame. It then sleeps so that a pass takes about 41 ms.
 */
package org.valnedex.android.wear.reversi;

import android.graphics.Canvas;

public final class RenderThread extends Thread {
    private GameView view;
    private volatile boolean running = false;

    public RenderThread(GameView _view) {
        super();
        view = _view;
    }

    public final void setRunning(boolean b) {
        running = b;
    }

    @Override
    public final void run() {
        TextState.resetTextState();
        
        while (running) {
            Canvas c = null;
            
            long startTime = System.currentTimeMillis();
            
            try {
                c = view.getHolder().lockCanvas();
                synchronized (view.getHolder()) {
                    
                    view.onDraw(c);
                    
                }
            } finally {
                // lockCanvas returns null when the surface is unavailable, so only a canvas that
                // was actually obtained is posted.
                if (c != null) {
                    view.getHolder().unlockCanvasAndPost(c);
                }
            }
            
            long elapsedTime = System.currentTimeMillis() - startTime;
            // For example, a 30 ms frame sleeps 11 ms, and a frame of 41 ms or more still sleeps
            // 10 ms.
            long sleepTime = 41 - elapsedTime;
            
            try {
                if (sleepTime > 0) {
                    sleep(sleepTime);
                } else {
                    sleep(10);
                }
            } catch (Exception e) {
                
            }
        }
    }
}
