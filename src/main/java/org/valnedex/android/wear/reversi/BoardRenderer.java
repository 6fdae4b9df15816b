/*
 * Draws the reversi board on a canvas once per frame. computeLayout sizes the board area and
 * scales the board and piece bitmaps to it, and drawBoard paints the background, grid, pieces and
 * legal-move dots. setBoard must come before computeLayout, and computeLayout before drawBoard,
 * because both read the board size and drawBoard uses the rectangle, cell size and bitmaps
 * computed there. Public static fields carry animation state in from other threads and input
 * handlers: DoubleTapListener requests zooms and ComputerMoveThread turns pulsing on. drawBoard
 * advances each of these animations by one step per call.
 */
package org.valnedex.android.wear.reversi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.graphics.RectF;

import org.valnedex.android.wear.reversi.free.R;

import reversi.engine.Board;
import reversi.engine.Player;

import java.util.LinkedList;

public final class BoardRenderer {

    private Board board;
    private RectF boardRect;

    private float cellSize;
    private float pieceSize;

    /**
     * These are static, so every renderer shares the scaled bitmaps, and each computeLayout call
     * replaces them.
     */
    private static Bitmap boardBitmap;
    private static Bitmap blackPieceBitmap;
    private static Bitmap whitePieceBitmap;

    // GAME ANIMATIONS
    public static int fadeAlpha = 0xFF;
    /**
     * While this is true and no fade is running, drawBoard oscillates the dot alpha using
     * pulsePhase. ComputerMoveThread sets it during a computer move and sets the phase to pi/2, so
     * the pulse starts at full alpha.
     */
    public static boolean pulsing = false;
    public static float pulsePhase = 0;

    // SCREEN ANIMATIONS
    public static boolean zoomingIn = false;
    public static boolean zoomingOut = false;
    
    /**
     * The scale runs from 1 to 2. DoubleTapListener compares it with exactly 1 and exactly 2, so
     * drawBoard clamps it to those values when a zoom finishes.
     */
    public static float zoomScale = 1f;
    /**
     * This is the zoom pivot in view pixels, set by a double tap to the centre of the tapped cell.
     */
    public static float zoomPivotX = 1f;
    public static float zoomPivotY = 1f;

    // set by MainActivity.updateBoardGeometry
    public static boolean layoutChanged = false;


    // PAINTS
    private Paint gridPaint = new Paint();
    private Paint borderPaint;
    private Paint lightDotPaint;
    private Paint darkDotPaint;
    private Paint pieceOutlinePaint;
    private Paint piecePaint;

    public BoardRenderer() {
        gridPaint.setAntiAlias(false);
        gridPaint.setColor(0xaa333333);
        gridPaint.setStrokeWidth(1.0f);
        gridPaint.setStyle(Style.STROKE);

        borderPaint = new Paint();  // Outer border of the board.
        borderPaint.setAntiAlias(false);
        borderPaint.setColor(0xaa333333);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Style.STROKE);

        lightDotPaint = new Paint();
        lightDotPaint.setAntiAlias(true);
        lightDotPaint.setColor(0xfff1f1f1);
        lightDotPaint.setStyle(Style.FILL);

        darkDotPaint = new Paint();
        darkDotPaint.setAntiAlias(true);
        darkDotPaint.setColor(0xff111111);
        darkDotPaint.setStyle(Style.FILL);

        pieceOutlinePaint = new Paint();
        pieceOutlinePaint.setAntiAlias(true);
        pieceOutlinePaint.setStrokeWidth(3);
        pieceOutlinePaint.setColor(0xff111111);
        pieceOutlinePaint.setStyle(Style.STROKE);

        piecePaint = new Paint();
        piecePaint.setAntiAlias(true);
    }

    public void computeLayout() {
        float boardWidth;
        float boardHeight;
        float xOffset = 0f;
        float yOffset = 0f;
        
        // On a round screen the board is the square inscribed in the circle, with side equal to
        // the diameter divided by sqrt 2, and it is centred. For example, 280 px gives a side of
        // about 198 px and offsets of about 41 px.
        if (GameConfig.roundMode == GameConfig.SHAPE_ROUND) {
            boardWidth = (float)(GameConfig.viewWidth / Math.sqrt(2));
            boardHeight = (float)(GameConfig.viewHeight / Math.sqrt(2));
            xOffset = (GameConfig.viewWidth - boardWidth) / 2.0f;
            yOffset = (GameConfig.viewHeight - boardHeight) / 2.0f;
        } else {
            boardWidth = GameConfig.viewWidth;
            boardHeight = GameConfig.viewHeight;
        }
        
        boardRect = new RectF(0, 0, boardWidth, boardHeight);
        boardRect.offset(xOffset, yOffset);
        
        // This needs setBoard to have run first. With 8 cells on that 198 px board, cellSize is
        // about 24.7 and pieceSize is 5 px less, about 19.7, which is truncated to 19 px when the
        // bitmaps are scaled.
        int gridDimension = board.getSize();
        cellSize = boardRect.width() / gridDimension;
        pieceSize = (boardRect.width() / gridDimension) - 5.0f;
        
        Bitmap uncompressedBlackPieceBitmap;
        Bitmap uncompressedWhitePieceBitmap;
        
        // The source drawable depends only on the grid size. A size of 8 uses the 36px pair, 6
        // uses the 48px pair, and any other size uses the 72px pair; each is then scaled to
        // pieceSize.
        if (gridDimension == 8) {
            uncompressedBlackPieceBitmap = BitmapFactory.decodeResource(App.getAppContext().getResources(), 
                            R.drawable.piece_black_36px, GameConfig.bitmapOptions);
            uncompressedWhitePieceBitmap = BitmapFactory.decodeResource(App.getAppContext().getResources(), 
                            R.drawable.piece_white_36px, GameConfig.bitmapOptions);
        } else if (gridDimension == 6) {
            uncompressedBlackPieceBitmap = BitmapFactory.decodeResource(App.getAppContext().getResources(), 
                            R.drawable.piece_black_48px, GameConfig.bitmapOptions);
            uncompressedWhitePieceBitmap = BitmapFactory.decodeResource(App.getAppContext().getResources(), 
                            R.drawable.piece_white_48px, GameConfig.bitmapOptions);
        } else {
            uncompressedBlackPieceBitmap = BitmapFactory.decodeResource(App.getAppContext().getResources(),
                            R.drawable.piece_black_72px, GameConfig.bitmapOptions);
            uncompressedWhitePieceBitmap = BitmapFactory.decodeResource(App.getAppContext().getResources(), 
                            R.drawable.piece_white_72px, GameConfig.bitmapOptions);
        }
        
    	blackPieceBitmap = Bitmap.createScaledBitmap(uncompressedBlackPieceBitmap, (int)pieceSize, (int)pieceSize, true);
    	// DENSITY_NONE keeps the canvas from rescaling the bitmap for screen density, so it draws
    	// at the pixel size computed here.
    	blackPieceBitmap.setDensity(Bitmap.DENSITY_NONE);
    	whitePieceBitmap = Bitmap.createScaledBitmap(uncompressedWhitePieceBitmap, (int)pieceSize, (int)pieceSize, true);
    	whitePieceBitmap.setDensity(Bitmap.DENSITY_NONE);
    	
    	Bitmap uncompressedBoardBitmap = BitmapFactory.decodeResource(App.getAppContext().getResources(), R.drawable.bg_green, GameConfig.bitmapOptions);
    	// The background is stretched to the board rectangle's own width and height.
    	boardBitmap = Bitmap.createScaledBitmap(uncompressedBoardBitmap, (int)boardRect.width(), (int)boardRect.height(), true);
    	boardBitmap.setDensity(Bitmap.DENSITY_NONE);
    }

    public void setBoard(Board _board) {
        board = _board;
    }

    public void drawBoard(Canvas canvas) {
        
        // Each call is one frame, and the scale moves by 0.2 per frame. On the frame after it
        // reaches or passes its target, it is set to exactly 2 or 1 and the flag is cleared.
        if (zoomingIn == true) {
            if (zoomScale < 2) {
                zoomScale += .2f;
            } else {
                zoomScale = 2;
                zoomingIn = false;
            }
        }
        
        if (zoomingOut == true) {
            if (zoomScale > 1) {
                zoomScale -= .2f;
            } else {
                zoomScale = 1;
                zoomingOut = false;
            }
        }
        
        // save and restore keep the zoom scale confined to this frame's drawing.
        canvas.save();
        
        canvas.scale(zoomScale, zoomScale, zoomPivotX, zoomPivotY);
        
        // The black fill covers whatever lies outside the board rectangle, such as the margins of
        // a round screen.
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(boardBitmap, boardRect.left, boardRect.top, null);

        int boardDimension = board.getSize();

        // Only the n-1 interior lines are drawn here, in each direction; the outer edge comes from
        // the border rectangle drawn below.
        for (int x = 1; x < boardDimension; x++) {
            canvas.drawLine(
                    boardRect.left,
                    boardRect.top + ((x) * cellSize),
                    boardRect.right,
                    boardRect.top + ((x) * cellSize),
                    gridPaint);
        }

        for (int y = 1; y < boardDimension; y++) {
            canvas.drawLine(
                    boardRect.left + ((y) * cellSize),
                    boardRect.top,
                    boardRect.left + ((y) * cellSize),
                    boardRect.bottom,
                    gridPaint);
        }
        
        canvas.drawRect(boardRect, borderPaint);

        int boardSize = board.getSize();
        for (int y = 0; y < boardSize; y++) {
            for (int x = 0; x < boardSize; x++) {
                if (board.getPiece(x, y) == Player.WHITE) {
                	// The bitmap is centred in its cell: cell origin plus half a cell minus half a
                	// piece. The outline circle shares that centre, and its radius follows the
                	// scaled bitmap's width.
                	canvas.drawBitmap(whitePieceBitmap, boardRect.left + (x * cellSize) + (cellSize / 2) - (pieceSize / 2), 
                			boardRect.top + (y * cellSize) + (cellSize / 2) - (pieceSize / 2), piecePaint);
                	canvas.drawCircle(boardRect.left + (x * cellSize) + (cellSize / 2), boardRect.top + (y * cellSize) + (cellSize / 2),
                			(whitePieceBitmap.getWidth() / 1.333333f) / 2f, pieceOutlinePaint);
                } else if (board.getPiece(x, y) == Player.BLACK) {
                	canvas.drawBitmap(blackPieceBitmap, boardRect.left + (x * cellSize) + (cellSize / 2) - (pieceSize / 2), 
                			boardRect.top + (y * cellSize) + (cellSize / 2) - (pieceSize / 2), piecePaint);
                	canvas.drawCircle(boardRect.left + (x * cellSize) + (cellSize / 2), boardRect.top + (y * cellSize) + (cellSize / 2),
                			(blackPieceBitmap.getWidth() / 1.333333f) / 2f, pieceOutlinePaint);
                }
            }
        }

        // A running fade takes priority over pulsing, and alpha rises by 15 per frame, so from 0
        // it reaches 255 in 17 frames. The pulse maps sin(phase) from -1..1 to alpha 127..255 and
        // advances 0.5 rad per frame. When neither runs, the paints keep their last alpha.
        if (fadeAlpha < 0xFF) {
            fadeAlpha += 15;
            darkDotPaint.setAlpha(fadeAlpha);
            lightDotPaint.setAlpha(fadeAlpha);
        } else if (pulsing == true) {
            float interpVar = (float) Math.sin(pulsePhase);
            interpVar = (interpVar * 63.75f) + 63.75f;
            int alpha = (int)(interpVar + 127.5f);
            pulsePhase += .5;
            darkDotPaint.setAlpha(alpha);
            lightDotPaint.setAlpha(alpha);
        }

        // A dot is drawn for each point from getValidMoves: dark on black's turn and light
        // otherwise. Its radius is one eighth of pieceSize.
        Player currentPlayer = MainActivity.game.getPlayer();
        LinkedList<Point> legalMoves = board.getValidMoves();
        for (Point move : legalMoves) {
            int x = (int)move.x;
            int y = (int)move.y;
            if (currentPlayer == Player.BLACK) {
                canvas.drawCircle(boardRect.left + (x * cellSize) + (cellSize / 2), boardRect.top + (y * cellSize) + (cellSize / 2), pieceSize / 8f, darkDotPaint);
            } else {
                canvas.drawCircle(boardRect.left + (x * cellSize) + (cellSize / 2), boardRect.top + (y * cellSize) + (cellSize / 2), pieceSize / 8f, lightDotPaint);
            }
        }
        
        canvas.restore();
    }
}
