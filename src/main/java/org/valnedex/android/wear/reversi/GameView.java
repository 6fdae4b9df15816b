/*
 * A SurfaceView that draws the board through a BoardRenderer. A RenderThread and a
 * GameSurfaceCallback are created with the view, and the callback is registered on the surface
 * holder. setBoardState hands a board to the renderer, and onDraw passes drawing on to the
 * renderer.
 */
package org.valnedex.android.wear.reversi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import reversi.engine.Board;

public class GameView extends SurfaceView {

    BoardRenderer renderer;
    Canvas bufferCanvas = null;
    Bitmap buffer = null;

    private SurfaceHolder holder;
    RenderThread renderThread;

    public GameView(Context context) {
        this(context, null, 0);
    }

    public GameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs);

        if (renderer == null) {
            renderer = new BoardRenderer();
        }

        renderThread = new RenderThread(this);

        holder = getHolder();
        holder.addCallback(new GameSurfaceCallback(this));
    }

    public final void setBoardState(Board board) {
        renderer.setBoard(board);
        // Layout is recomputed after setBoard, each time a board is handed over.
        renderer.computeLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // A null canvas is skipped.
        if (canvas != null) {
            renderer.drawBoard(canvas);
        }
    }
}
